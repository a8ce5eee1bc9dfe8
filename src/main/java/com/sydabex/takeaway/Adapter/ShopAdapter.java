/*
 * Renders ShopModel entries as shop rows, each with a call icon that shows a Tip for that shop's
 * phone number. getView reads values out of each ShopModel by key: TITLE, START_PRICE, OPENTIME,
 * RECOMMEND, AVG_PRICE, TYPEID, LEVEL, SPEED and DISTANCE. It shows some as text and turns the
 * numeric ones into icons or visibility. A single click listener instance serves every row, and
 * the row position it needs travels as the call icon's tag. getImageByURL is a standalone helper
 * that downloads and decodes a bitmap; no other method here calls it.
 */
package com.sydabex.takeaway.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.takeaway.Model.ShopModel;
import com.sydabex.takeaway.R;
import com.sydabex.takeaway.Tip;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class ShopAdapter extends BaseAdapter {
	private List<ShopModel> list; 
    private Context context; 
    private LayoutInflater layoutInflater;
    private int resource; 
    
    /**
     * Created once and shared by all rows, so it cannot capture a position and reads it from the
     * tag set in getView instead.
     */
    private View.OnClickListener bncalltelListener = new View.OnClickListener() {
    	@Override
		public void onClick(View v) {				
			int pos = (Integer) v.getTag(); 
			// The position goes along with TEL so that CallTo can also hand the whole ShopModel to
			// Tip.
			CallTo(list.get(pos).get("TEL").toString(),pos);
			Log.d("ShopAdapter", "启动拨打电话！" + v.getTag().toString());
		}
    };
    
    public ShopAdapter(Context context,List<ShopModel> data,int resource) {
    	
        this.context = context;  
        this.layoutInflater = LayoutInflater.from(context); 
        this.list=data; 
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

    private void CallTo(String tel,int position){
    	new Tip(context,tel,list.get(position)).show();
    }

    public View getView(int position, View convertView, ViewGroup parent) {  
    
        // A recycled row may arrive here; the code below sets every view again, including both
        // branches of the recommend icon's visibility.
        if(convertView == null){  
            convertView = layoutInflater.inflate(resource, null);  
        }
        
        TextView title = (TextView)convertView.findViewById(R.id.listitem_title);
        TextView start_price = (TextView)convertView.findViewById(R.id.start_price);
        TextView openningtime = (TextView)convertView.findViewById(R.id.openningtime);
        TextView distance = (TextView)convertView.findViewById(R.id.distance);
        ImageView iv_telcall = (ImageView)convertView.findViewById(R.id.bn_calltel);
        ImageView iv_avgprice= (ImageView)convertView.findViewById(R.id.avg_price);
        ImageView iv_recommend= (ImageView)convertView.findViewById(R.id.recommend);
        ImageView iv_foodtype= (ImageView)convertView.findViewById(R.id.sl_item_icon_foodtype);
        ImageView iv_level= (ImageView)convertView.findViewById(R.id.sl_item_icon_level);
        ImageView iv_speed= (ImageView)convertView.findViewById(R.id.sl_item_icon_speed);
        
        title.setText(list.get(position).get("TITLE").toString());
        start_price.setText("起送费：￥" + list.get(position).get("START_PRICE").toString()+"元");
        openningtime.setText(list.get(position).get("OPENTIME").toString());
        
        // A RECOMMEND value above 0 shows the badge, and 0 or below hides it with GONE, which also
        // frees its space. A value that is not an integer makes parseInt throw.
        if(Integer.parseInt(list.get(position).get("RECOMMEND").toString())>0) {
        	iv_recommend.setVisibility(View.VISIBLE);
        } else {
        	iv_recommend.setVisibility(View.GONE);
        }
        
        
        // Average price bands are up to 8 for cheap, 9 to 20 for mid and above 20 for expensive;
        // for example, 15 picks the mid icon. Because the value is an int, the three branches
        // cover every case.
        int avgprice = Integer.parseInt(list.get(position).get("AVG_PRICE").toString());
        if(avgprice<=8)
        	iv_avgprice.setImageResource(R.drawable.ta_icon_home_price_cheap);
        else if(avgprice>8&&avgprice<=20)
        	iv_avgprice.setImageResource(R.drawable.ta_icon_home_price_mid);
        else if(avgprice>20)
        	iv_avgprice.setImageResource(R.drawable.ta_icon_home_price_expensive);
        
        // TYPEID values 1 to 11 each pick a food-type icon; 11 and any other number, such as 0 or
        // 12, get the "other" icon.
        switch(Integer.parseInt(list.get(position).get("TYPEID").toString())){
            case 1:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_hk);
                break;
            case 2:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_chinese);
                break;
            case 3:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_bread);
                break;
            case 4:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_snacks);
                break;
            case 5:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_cookedwheaten);
                break;
            case 6:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_maindish);
                break;
            case 7:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_western);
                break;
            case 8:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_soups);
                break;
            case 9:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_drinks);
                break;
            case 10:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_freshness);
                break;
            case 11:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_other);
                break;
            default:
            	iv_foodtype.setImageResource(R.drawable.ta_icon_foodtype_other);
            	break;
        }
        
        // LEVEL values 0 to 5 map to their level icons, and any value outside that range shows
        // level 0.
        switch(Integer.parseInt(list.get(position).get("LEVEL").toString()))
  	    {
  	        case 0:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_0);
  	            break;
  	        case 1:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_1);
  	            break;
  	        case 2:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_2);
  	            break;
  	        case 3:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_3);
  	            break;
  	        case 4:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_4);
  	            break;
  	        case 5:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_5);
  	            break;
  	        default:
  	        	iv_level.setImageResource(R.drawable.ta_icon_home_level_0);
  	    }
        
        // SPEED values 1 to 5 map to speed icons, and anything else, including 0, shows speed 1.
        switch(Integer.parseInt(list.get(position).get("SPEED").toString()))
  	    {
  	        case 1:
  	        	iv_speed.setImageResource(R.drawable.ta_icon_home_speed_1);
  	            break;
  	        case 2:
  	        	iv_speed.setImageResource(R.drawable.ta_icon_home_speed_2);
  	            break;
  	        case 3:
  	        	iv_speed.setImageResource(R.drawable.ta_icon_home_speed_3);
  	            break;
  	        case 4:
  	        	iv_speed.setImageResource(R.drawable.ta_icon_home_speed_4);
  	            break;
  	        case 5:
  	        	iv_speed.setImageResource(R.drawable.ta_icon_home_speed_5);
  	            break;
  	        default:
  	        	iv_speed.setImageResource(R.drawable.ta_icon_home_speed_1);
  	    }
        
        // This is the same meter-to-kilometer rule used for history rows: "1500" becomes "1.50km",
        // while values up to 1000 keep the "m" suffix.
        String dstr = list.get(position).get("DISTANCE").toString()+"m";
        float d = Float.parseFloat(list.get(position).get("DISTANCE").toString());
        if(d>1000)
        {
        	d = d / 1000.0f;
        	dstr = String.format("%.2f",d) + "km";
        }
        distance.setText(dstr);
        
        
        // The tag is refreshed on every bind, so the shared listener uses the shop now in this row
        // and not the one a recycled view showed before.
        iv_telcall.setTag(position);
        
        iv_telcall.setOnClickListener(bncalltelListener);
        
        
        return convertView; 
    }  
    
    /**
     * Opens the URL, reads the response body and decodes it into a Bitmap. It returns null if
     * decoding fails or if any exception is thrown, for example for a malformed URL or a failed
     * connection. This is blocking network I/O, and Android rejects it on the main thread with
     * NetworkOnMainThreadException, which the catch also turns into null, so callers need a
     * background thread to get an image.
     */
    public Bitmap getImageByURL(String url){
    	URL imgURL;
		Bitmap bitmap = null;
		try {
			imgURL = new URL(url);
			URLConnection conn;
			InputStream is;
			BufferedInputStream bis;

			conn = imgURL.openConnection();
			conn.connect();

			is = conn.getInputStream();

			bis = new BufferedInputStream(is);

			bitmap = BitmapFactory.decodeStream(bis);

			bis.close();
			is.close();      // 关闭流
			// A null bitmap here means the data was read but could not be decoded; it is logged
			// and null is returned.
			if (bitmap == null) {
				Log.e("MO", "httperror");
			}
		} catch (Exception e) {
			bitmap = null;
		}
		return bitmap;
    }
}
