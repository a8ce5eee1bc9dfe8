/*
 * Builds a top navigation bar by inflating the ta_top layout into this LinearLayout and wiring its
 * back, call, location, share and order buttons. At construction the ta_top styled attributes
 * supply the title and one show flag per right-hand button; a flagged button is made visible and
 * given its listener, any other is set to GONE. The listeners read the call number, coordinates,
 * shop and title only when clicked, so the setters can run at any time after construction.
 * Location opens ShopAmapActivity with a Bundle, and share sends a plain-text ACTION_SEND.
 */
package com.sydabex.takeaway.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.takeaway.MainActivity;
import com.sydabex.takeaway.Model.ShopModel;
import com.sydabex.takeaway.R;
import com.sydabex.takeaway.ShopAmapActivity;
import com.sydabex.takeaway.Tip;

/**
 * 头部导航栏
 * 提供设置如下可视项目
 * 1. title
 * 2. 电话按钮
 * 3. 定位按钮
 * 4. 分享按钮
 * 5. 下单按钮
 */
public class TaTopNavView extends LinearLayout {
    
	private Context mContext;
    private LayoutInflater inflater;
    private AttributeSet mAttrs;
    private TypedArray mTypeds;
    /**
     * Shop whose TITLE and ADDRESS feed the map bundle and whose TITLE is preferred in the share
     * text; stays null until setShop is called.
     */
    private ShopModel mCurShop;

    //Setter String值
    private String callnum = "0754-12345678";
    private String map_lat = "23.371824";
    private String map_lng = "116.692848";
    private String top_title = "Title";
    
    //标题控件
    private TextView tv_title;
    
	public void setCallNum(String value){
		callnum = value;
    }
    
    public void setMapLatlng(String lat ,String lng){
    	map_lat = lat;
    	map_lng = lng;
    }
    
    public void setShop(ShopModel value){
    	mCurShop = value;
    }
    
    //默认的下单按钮事件，如果需要从外部定制，重新设置setOrderButtonOnClickListener
    private View.OnClickListener orderOnClick  = new View.OnClickListener() {
    	public void onClick(View v) {
    		Log.v(toString(), "默认的订单按钮事件");
    	}
    };
    
	/**
	 * Besides storing the listener, this attaches it to the order button at once, because initView
	 * has already run and will not read orderOnClick again.
	 */
	public void setOrderButtonOnClickListener(View.OnClickListener onClick) {
		orderOnClick = onClick;
		findViewById(R.id.top_bn_order).setOnClickListener(orderOnClick);		
	}
    
    public TaTopNavView(Context context){
    	super(context);
    	initView(context,null);        	
    }

    public TaTopNavView(Context context,AttributeSet attrs){
    	super(context, attrs);
    	initView(context,attrs);    	
	}
    
    /**
     * Field initializers such as returnOnClick and orderOnClick run before the constructor body,
     * so every listener is non-null when this wires the buttons.
     */
    public void initView(Context context,AttributeSet attrs){
    	mContext = context;
    	mAttrs = attrs;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
    	inflater.inflate(R.layout.ta_top, this);
    	
    	try{
	    	//1.设置return按钮事件
	    	ImageView bn_return = (ImageView)findViewById(R.id.top_bn_return);
	    	bn_return.setOnClickListener(returnOnClick);
	    	
	    	// Without attributes (the one-argument constructor), the title and right-hand buttons
	    	// keep whatever the layout defines.
	    	if(attrs!=null){
		    	//获取设置内容
		    	mTypeds = context.obtainStyledAttributes(attrs, R.styleable.ta_top);
		    	// A missing title attribute gives null, which the TextView shows as empty.
		    	setTitleText(mTypeds.getString(R.styleable.ta_top_title));
		    	
		    	//设置电话按钮的可视性
		    	this.setTopRightButtonVisiblity(R.id.top_bn_call,R.styleable.ta_top_show_call);
		    	
		    	//设置定位按钮的可视性
		    	this.setTopRightButtonVisiblity(R.id.top_bn_localtion,R.styleable.ta_top_show_localtion);
		    	
		    	//设置分享按钮的可视性
		    	this.setTopRightButtonVisiblity(R.id.top_bn_share,R.styleable.ta_top_show_share);
		    	
		    	//设置下单按钮的可视性
		    	this.setTopRightButtonVisiblity(R.id.top_bn_order,R.styleable.ta_top_show_order);
		    	
		    	// The TypedArray is recycled only after every setTopRightButtonVisiblity call,
		    	// since that method reads mTypeds.
		    	mTypeds.recycle();
	    	}
    	}catch(Exception e){
    		e.getStackTrace();
    	}
    }
         
    //设置右上角按钮的可视行
    private void setTopRightButtonVisiblity(int id,int arrtid){
    	View tv = this.findViewById(id);
    	if(mTypeds.getBoolean(arrtid, false)){
			tv.setVisibility(View.VISIBLE);
			
			// The switch pairs each button id with its listener. Any other id is only made
			// visible.
			switch(id){
				case R.id.top_bn_call:
		    		tv.setOnClickListener( callOnClick );
					break;
				case R.id.top_bn_localtion:
		    		tv.setOnClickListener( localtionOnClick );
					break;
				case R.id.top_bn_share:
		    		tv.setOnClickListener( shareOnClick );
					break;
				case R.id.top_bn_order:
		    		tv.setOnClickListener( orderOnClick );
					break;
				default:
					break;
			}
		}else
			tv.setVisibility(View.GONE);
    }
    
    //设置call按钮的可视性
    public void setButtonCallVisiblity(int visiblity){
    	ImageView bn_call = (ImageView)findViewById(R.id.top_bn_call);
    	bn_call.setVisibility(visiblity);
    }
    
    //设置标题
    public void setTitleText(String value){
    	tv_title = (TextView)findViewById(R.id.top_title);
    	tv_title.setText(value);
    	// top_title is kept so the share text uses the latest title when no shop is set.
    	top_title = value;
    }
    
    private View.OnClickListener returnOnClick = new View.OnClickListener() {
    	public void onClick(View v) {
    		// Works only when the view's context is an Activity; finishing it closes the current
    		// screen.
    		Activity fa = (Activity)v.getContext();
    		fa.finish();
    	}
    };
    
    //打电话
    private View.OnClickListener callOnClick  = new View.OnClickListener() {  
         public void onClick(View arg0) {  
        	 CallTo(callnum);
         }  
    };
    
     private void CallTo(String tel){
	    // Tip receives both the number and the current shop, which may still be null.
	    new Tip(this.getContext(),tel, mCurShop).show();
     }
    
    //查看地图
    private View.OnClickListener localtionOnClick  = new View.OnClickListener() {  
         public void onClick(View v) { 
        	 ShowMapView(map_lat,map_lng);
         }  
    };

    //显示地图
    private void ShowMapView(String lat,String lng)
    {
    	Intent intent = new Intent();
    	intent.setClass(this.getContext(), ShopAmapActivity.class);
    	
    	// If no shop is set, mCurShop.get throws, the catch logs it and no map opens.
    	try{
	   		Bundle bundle = new Bundle();
	   		String[] locStr = {lat,lng};
	   		
	   		bundle.putStringArray("Location", locStr);
	   		bundle.putString("Title", mCurShop.get("TITLE").toString());
	   		bundle.putString("CallNum", callnum);

	   		bundle.putString("ShopName", mCurShop.get("TITLE").toString());
	   		bundle.putString("Address", mCurShop.get("ADDRESS").toString());
	   		
	   		  
	   		// The user's own coordinates come from MainActivity and are turned into strings by
	   		// concatenation with an empty string, matching the string array used for Location.
	   		String[] mylocStr = {MainActivity.getMyLocation_lat() +"",MainActivity.getMyLocation_lng() +""};
   			bundle.putStringArray("CurrentLocation", mylocStr);
	   		bundle.putParcelable("Shop", mCurShop);
	   		intent.putExtras(bundle);
	
	    	this.getContext().startActivity(intent);
	    }catch(Exception e){
	    	Log.i("ShopMapView",e.toString());
	    }
    }
    
    //分享信息
    private View.OnClickListener shareOnClick  = new View.OnClickListener() {  
         public void onClick(View v) { 
        	  Intent shareInt = new Intent(Intent.ACTION_SEND);
 	         shareInt.setType("text/plain");
 	         shareInt.putExtra(Intent.EXTRA_SUBJECT, "分享好吃外卖");
 	         // The subject line uses the shop title when a shop is set, otherwise the last value
 	         // passed to setTitleText.
 	         shareInt.putExtra(Intent.EXTRA_TEXT,  "我发现【"+(mCurShop != null ? mCurShop.get("TITLE") : top_title)+"】很好吃哦！!该信息来自【汕头外卖】应用，移动美食一手在握。官方网站:http://shop.example"); 
 	        		
 	         // NEW_TASK lets the chooser start even when getContext() is not an Activity.
 	         shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
 	        
 	         TaTopNavView.this.getContext().startActivity(shareInt);
         }  
    };
}
