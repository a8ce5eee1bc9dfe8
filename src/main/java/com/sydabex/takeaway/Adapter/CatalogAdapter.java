/*
 * Shows menu catalogs as a single-choice list of buttons and reports taps to an optional listener.
 * getView labels each button with its catalog name, tags it with its position and marks it
 * selected when that position equals selected_index. Because selected_index starts at 0, the first
 * catalog is selected at first. The shared click listener records the tapped index and clears the
 * selected flag on the visible rows of the parent last seen in getView. It then selects the tapped
 * button and passes the catalog and index to the listener, if one is set.
 */
package com.sydabex.takeaway.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.sydabex.takeaway.Model.ShopModel.MenuCatalog;
import com.sydabex.takeaway.R;

import java.util.List;

public class CatalogAdapter extends BaseAdapter {
	private List<MenuCatalog> list;
    private Context context; 
    /**
     * Holds the text of the most recently tapped button; each click overwrites it.
     */
    private String selectname = "Menu_2";
    private int selected_index = 0;
    private LayoutInflater layoutInflater;
    private int resource; 
    private View curitemView = null;// 记录被选中的控件
    private ViewGroup curitemViewGroup = null;// 记录列表的父容器
    
    public CatalogAdapter(Context context,List<MenuCatalog> data,int resource) {
    	
        this.context = context;  
        this.layoutInflater = LayoutInflater.from(context); 
        this.list= data; 
        this.resource = resource;
       
    } 
    
    /**
     * Clears the selected flag on the visible children of the last parent seen in getView. The
     * list's header has no catalog button and is passed over.
     */
    private void clearSelected() {  // 清除之前被选中控件的状态
        if (curitemViewGroup != null) {
            for (int i = 0; i < curitemViewGroup.getChildCount(); i++) {
                View bn = curitemViewGroup.getChildAt(i).findViewById(R.id.bn_catalog);
                if (bn != null)
                    bn.setSelected(false);
            }
        }
    }
    
    private OnCatalogClickListener mCatalogClickListener = null;
    public void setOnCatalogClick(OnCatalogClickListener catalogClickListener){
		this.mCatalogClickListener = catalogClickListener;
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
    
    public List<MenuCatalog> getItemList(){
    	return list;
    }

    public View getView(int position, View convertView, ViewGroup parent) {  
    
    	// Remembered so that clearSelected can walk the rows currently on screen.
    	curitemViewGroup = parent;// 用于布局本身所属父类
    	
        if(convertView == null){  
            convertView = layoutInflater.inflate(resource, null);  
        } 
            
        Button bn = (Button)convertView.findViewById(R.id.bn_catalog);
        bn.setTag(position); //利用Tag传递数据
        bn.setText(list.get(position).getName());
        // Recycled rows can arrive with the flag still set, so the else branch has to clear it;
        // without it, two rows could look selected after scrolling.
        if(position == selected_index){
        	curitemView = convertView;
    		bn.setSelected(true);
        }
        else{
        	bn.setSelected(false);
        }
        bn.setOnClickListener(bnClick);
        
        return convertView; 
    }  
    
    
    private View.OnClickListener bnClick =  
			 new View.OnClickListener(){  
				
				public void onClick(View v) {
					Log.v("Catalog_Click",v.toString() + "," + selected_index);
					selectname= ((Button)v).getText().toString();
		            // The tag is the row position set in getView; it indexes the list when the
		            // listener is notified below.
		            selected_index = Integer.parseInt(v.getTag() .toString());
		            
                    // Clearing first, then flagging the tapped view, leaves at most one visible
                    // button selected.
                    clearSelected();
                    v.setSelected(true); //设置被选中的标志
		            
					if(mCatalogClickListener != null){
	        			mCatalogClickListener.onClick(v,list.get(selected_index),selected_index);
	        		} 
				}  
			};
    
	public interface OnCatalogClickListener {
		public void onClick(View v,MenuCatalog catalog,int pos);
	
	}
}
