/*
 * Lays out food types two to a row: each FoodTypePair fills one row, with its Master in the first
 * half and its Secondary in the second. Each half shows an icon resource, a key and a name.
 * getView tags both halves with the row position and gives each half its own click listener, which
 * looks the pair up again by that tag. The listener then passes the position and the matching
 * FoodType to the OnFoodTypeClickListener. That listener is read only when a click happens, so it
 * can be set before or after rows are built, and with none set a click does nothing.
 */
package com.sydabex.takeaway.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.takeaway.R;

import java.util.List;

public class FoodTypeAdapter extends BaseAdapter {
	
	/**
	 * One food type; built with the no-argument constructor, TypeID and ImageRID are 0 and the
	 * strings are empty. ImageRID is a drawable resource id handed straight to setImageResource.
	 */
	public static class FoodType {
		public int TypeID;
		public String TypeKey = "";
		public String TypeName = "";
		public int ImageRID = 0;
		
		public FoodType() {
		}
		
		public FoodType(int newTypeID,String newTypeKey,String newTypeName,int newImageRID) {
			this.TypeID = newTypeID;
			this.TypeKey = newTypeKey;
			this.TypeName = newTypeName;
			this.ImageRID = newImageRID;
		}
	}
	
	/**
	 * getView reads both members without null checks, so every pair needs a Master and a
	 * Secondary.
	 */
	public static class FoodTypePair {
		public FoodType Master;
		public FoodType Secondary;
		
		public FoodTypePair(FoodType master,FoodType secondary) {
			this.Master = master;
			this.Secondary = secondary;
		}
	}
	
	// 添加list数据
	private List<FoodTypePair> mList = null;
    private Context context; 
    private LayoutInflater layoutInflater;
    private int resource;
    private OnFoodTypeClickListener foodTypeOnClick;
    
	/**
	 * 构造方法
	 * @param Context context
	 * @param List<FoodTypePair> data
	 * @param int resource
	 */
    public FoodTypeAdapter(Context context,List<FoodTypePair> data,int resource) {
        this.context = context; 
        this.layoutInflater = LayoutInflater.from(context); 
        this.mList = data; 
        this.resource = resource;
       
    }
    
    public int getCount() { 
        // A null list gives zero rows instead of an exception.
        return mList != null ? mList.size() : 0; 
    }
  
    public Object getItem(int position) { 
        return mList.get(position); 
    }

    public long getItemId(int position) {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {  
    
    	if(convertView == null){  
            convertView = layoutInflater.inflate(resource, null);  
        }
    	
    	
    	//组件
    	ImageView master_icon = (ImageView)convertView.findViewById(R.id.ft_item_master_icon);
    	TextView master_key = (TextView)convertView.findViewById(R.id.ft_item_m_key);
    	TextView master_name = (TextView)convertView.findViewById(R.id.ft_item_m_name);
    	ImageView second_icon = (ImageView)convertView.findViewById(R.id.ft_item_second_icon);
    	TextView second_key = (TextView)convertView.findViewById(R.id.ft_item_s_key);
    	TextView second_name = (TextView)convertView.findViewById(R.id.ft_item_s_name);
    	
    	//填充组件值
    	master_icon.setImageResource(mList.get(position).Master.ImageRID);
    	master_key.setText(mList.get(position).Master.TypeKey);
    	master_name.setText(mList.get(position).Master.TypeName);
    	second_icon.setImageResource(mList.get(position).Secondary.ImageRID);
    	second_key.setText(mList.get(position).Secondary.TypeKey);
    	second_name.setText(mList.get(position).Secondary.TypeName);
    	
    	LinearLayout master = (LinearLayout)convertView.findViewById(R.id.ft_item_master);
    	// Both halves carry the same row position; which FoodType is reported depends only on
    	// which half's listener fires.
    	master.setTag(position);
    	LinearLayout second = (LinearLayout)convertView.findViewById(R.id.ft_item_second);
    	second.setTag(position);
    	master.setOnClickListener(new View.OnClickListener(){  
        		
    		@Override  
    		public void onClick(View v) {
    			if(foodTypeOnClick != null){
    				// The position comes from the tag, so the pair looked up is the one this row
    				// shows at click time.
    				int pos = (Integer)v.getTag();
    				foodTypeOnClick.onClick(pos,mList.get(pos).Master);
    			} 
    		} 
    	});
    	second.setOnClickListener(new View.OnClickListener(){
	    		
	    		@Override  
	    		public void onClick(View v) {
	    			if(foodTypeOnClick != null){
	    				int pos = (Integer)v.getTag(); 
	    				foodTypeOnClick.onClick(pos,mList.get(pos).Secondary);
	    			} 
	    		} 
    	});
        
        return convertView; 
    }
    
    public void setOnFoodTypeClickListener(OnFoodTypeClickListener foodTypeOnClickHandle){
    	foodTypeOnClick = foodTypeOnClickHandle;
    }
    
    /**
     * position is the row index, so the two types in one row report the same position; the
     * FoodType argument tells them apart.
     */
    public interface OnFoodTypeClickListener {
		public void onClick(int position,FoodType foodType);
	}
}
