/*
 * Feeds a ListView from a list of FoodOrderItem: each recycled row view is inflated once from the
 * given layout, and its three text fields are filled from the item at that position.
 */
package com.sydabex.takeaway.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydabex.takeaway.Model.FoodOrderItem;
import com.sydabex.takeaway.R;

import java.util.ArrayList;

/**
 * Adapter over the order lines; each row shows the dish, its count and its line total.
 */
public class FoodOrderAdapter extends BaseAdapter {
	/**
	 * May be null; getCount then reports zero rows, so no row is requested.
	 */
	private ArrayList<FoodOrderItem> list;
    private LayoutInflater layoutInflater;
    private int resource; 
    
    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show once the list view
     * redraws.
     */
    public FoodOrderAdapter(Context context,ArrayList<FoodOrderItem> data,int resource) {
        this.layoutInflater = LayoutInflater.from(context); 
        this.list = data; 
        this.resource = resource;
    } 
  
    public int getCount() { 
        return list != null ? list.size() : 0; 
    }
  
    public Object getItem(int position) { 
        return list.get(position); 
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {  
        if(convertView == null){  
            // Inflated without a parent; later calls reuse convertView and only rewrite its texts.
            convertView = layoutInflater.inflate(resource, null);  
        }
        FoodOrderItem item = list.get(position);
        ((TextView)convertView.findViewById(R.id.fo_listitem_foodname)).setText(item.FoodName);
        ((TextView)convertView.findViewById(R.id.fo_listitem_count)).setText("x" + item.FoodCount);
        ((TextView)convertView.findViewById(R.id.fo_listitem_totalprice)).setText(item.FoodPrice + "元");
        return convertView; 
    }  
}
