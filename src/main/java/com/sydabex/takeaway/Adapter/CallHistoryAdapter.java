/*
 * Lists call-history entries, each pairing a time string with a ShopModel, in rows inflated from a
 * layout the caller supplies. getView fills each row with the shop's title, the entry time and a
 * distance label. It also stores the row position as the tag of both the call icon and the row
 * container, so their click listeners can find the entry again. Tapping the call icon shows a Tip
 * for the shop's TEL value, and tapping the row opens ShopDetailActivity with the shop in the
 * extras.
 */
package com.sydabex.takeaway.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.takeaway.Model.ShopModel;
import com.sydabex.takeaway.R;
import com.sydabex.takeaway.ShopDetailActivity;
import com.sydabex.takeaway.Tip;

import java.util.List;

public class CallHistoryAdapter extends BaseAdapter {
	/**
	 * One history row; time is shown exactly as given, with no parsing or formatting.
	 */
	public static class CallHistory {
		public String time;
		public ShopModel shop;
		
		public CallHistory(String addTime,ShopModel targetShop) {
			this.time = addTime;
			this.shop = targetShop;
		}
	}
	
	private List<CallHistory> mList; 
    private Context context; 
    private LayoutInflater layoutInflater;
    private int resource; 
    
    public CallHistoryAdapter(Context context, List<CallHistory> listData,int resource) {
    	
        this.context = context;  
        this.layoutInflater = LayoutInflater.from(context); 
        this.mList = listData; 
        this.resource = resource;
       
    } 
  
    public int getCount() { 
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return mList != null ? mList.size() : 0; 
    }
  
    public Object getItem(int position) { 
        return mList.get(position); 
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {
        
        // A recycled row may arrive here, so every text, tag and listener below is set again and
        // nothing from the row's earlier position remains.
        if(convertView == null){  
            convertView = layoutInflater.inflate(resource, null);  
        }
        
        TextView tv_title = (TextView)convertView.findViewById(R.id.ch_listitem_title);
        TextView tv_time = (TextView)convertView.findViewById(R.id.ch_listitem_time);
        TextView tv_d = (TextView)convertView.findViewById(R.id.ch_listitem_d);
        ImageView iv_call = (ImageView)convertView.findViewById(R.id.ch_listitem_callto);
        
        LinearLayout ll_item = (LinearLayout)convertView.findViewById(R.id.ch_listitem);
        
        tv_title.setText(mList.get(pos).shop.get("TITLE").toString());
        tv_time.setText(mList.get(pos).time);
        
        // DISTANCE is read as meters: "850" shows as "850m", while "1500" is over 1000 and shows
        // as "1.50km" with two decimals, and exactly 1000 stays "1000m". A value that is not a
        // number makes parseFloat throw.
        String dstr = mList.get(pos).shop.get("DISTANCE").toString()+"m";
        float d = Float.parseFloat(mList.get(pos).shop.get("DISTANCE").toString());
        if(d>1000)
        {
        	d = d / 1000.0f;
        	dstr = String.format("%.2f",d) + "km";
        }
        tv_d.setText(dstr);
        
        iv_call.setTag(pos);
        iv_call.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {				
				// The entry is looked up through the tag set in getView, so the tap acts on the
				// entry this row shows when it is clicked.
				int pos = (Integer) v.getTag(); 
				CallTo(mList.get(pos).shop.get("TEL").toString(),pos);				
			}
		});   
        
        ll_item.setTag(pos);
        ll_item.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {	
				int pos = (Integer) v.getTag(); 
				ShowDeailView(mList.get(pos).shop);
				
			}
		});
        
        return convertView; 
    }  

    
    private void CallTo(String tel,int position){
    	new Tip(context,tel,mList.get(position).shop).show();
    }
    
    private void ShowDeailView(ShopModel data) {
		Intent intent=new Intent(context, ShopDetailActivity.class); 
		try 
		{ 
			Bundle bundle = new Bundle(); 
			// The shop is passed as a Parcelable under the key "Shop", so ShopModel has to be
			// Parcelable for this call to compile.
			bundle.putParcelable("Shop", data); 
			intent.putExtras(bundle); 
			context.startActivity(intent); 
		} 
		catch(Exception e)
		{ 
			// A failure to start the activity is only logged, so the tap then has no visible
			// effect.
			Log.i("ShowDeailView", e.toString()+data.toString());
		}
		
	}

}
