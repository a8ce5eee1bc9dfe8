/*
 * One ordered dish, made of a name, unit price and count, that can be passed between Android
 * components as a Parcelable.
 */
package com.sydabex.takeaway.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodOrderItem implements Parcelable{
	public String FoodName;
	public float FoodPrice;
	public int FoodCount;
	
	public FoodOrderItem(String newFoodName,float price,int count)
	{
		FoodName = newFoodName;
		FoodPrice = price;
		FoodCount = count;
	}
	
	@Override
	public int describeContents() {  return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is name, price, count. The Parcel constructor reads in that same order.
		dest.writeString(FoodName);
	    dest.writeFloat(FoodPrice);
	    dest.writeInt(FoodCount);
	}
	
	/**
	 * Android calls this creator to rebuild items or arrays of items from a Parcel.
	 */
	public static final Parcelable.Creator<FoodOrderItem> CREATOR= new Parcelable.Creator<FoodOrderItem>()
	{
	 
		@Override
		public FoodOrderItem[] newArray(int size) {
			return new FoodOrderItem[size];
		}
		 
	 	@Override
		public FoodOrderItem createFromParcel(Parcel source) {
	 		return new FoodOrderItem(source);
		}
	};
	
	public FoodOrderItem(Parcel source){
		 //读取顺序与writeToParcel写入顺序一致
	   FoodName = source.readString();
	   FoodPrice = source.readFloat();
	   FoodCount = source.readInt();
	}
}
