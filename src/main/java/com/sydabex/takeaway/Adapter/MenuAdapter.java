/*
 * Binds a list of ShopModel.FoodMenu dishes to rows of the given layout, and lets each row change
 * its dish's order count in place. Each button calls add or sub on the dish and then
 * notifyDataSetChanged, which makes the list call getView again so the count text shows the new
 * value. The dish objects are the caller's own, so the counts change in the caller's list too.
 */
package com.sydabex.takeaway.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydabex.takeaway.Model.ShopModel;
import com.sydabex.takeaway.R;

import java.util.List;

/**
 * Adapter over one catalog's dishes; each row shows name, price and order count, with buttons that
 * add one to or take one from the count.
 */
public class MenuAdapter extends BaseAdapter {
	private List<ShopModel.FoodMenu> list;
    private LayoutInflater layoutInflater;
    private int resource; 
    
    public MenuAdapter(Context context,List<ShopModel.FoodMenu> data,int resource) {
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
            convertView = layoutInflater.inflate(resource, null);  
        }
        // Final so both click listeners can capture it; the listeners are set anew on every bind,
        // so a recycled row acts on the dish now at its position.
        final ShopModel.FoodMenu fm = list.get(position);
        
        TextView tv_name = (TextView)convertView.findViewById(R.id.menu_name);
        TextView tv_price = (TextView)convertView.findViewById(R.id.menu_price);
        TextView tv_count = (TextView)convertView.findViewById(R.id.order_count);
        
        tv_name.setText(fm.getName());
        // For price 12 and unit "bowl" this shows ￥12/bowl.
        tv_price.setText("￥" + fm.getPrice() + "/" + fm.getunit());
        tv_count.setText(String.valueOf(fm.getOrderCount()));
        
        convertView.findViewById(R.id.order_add).setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
				fm.add();
				// Without this the count text keeps its old value until the row is bound again.
				notifyDataSetChanged();
			}
		});
        convertView.findViewById(R.id.order_sub).setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
				fm.sub();
				notifyDataSetChanged();
			}
		});
        
        return convertView; 
    }  
}
