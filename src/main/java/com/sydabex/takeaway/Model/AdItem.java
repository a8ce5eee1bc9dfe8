/*
 * Holds one advertisement: a title, image URL, type, description and link, built either from
 * values or from a JSON object.
 */
package com.sydabex.takeaway.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdItem {
	public String Title;
	public String ImageUrl;
	public int Type;
	public String Depict;
	public String Link;
	
	public AdItem(){
		
	}
	
	public AdItem(String title,String imageUrl,String link)
	{
		Title = title;
		ImageUrl = imageUrl;
		Type = 0;
		Depict = "广告描述";
		Link = link;
	}
	
	public AdItem(JSONObject data){
		// Fields are read in order, so a missing key stops parsing there and leaves the later
		// fields null or 0.
		try {
			Title = data.getString("title");
			ImageUrl = data.getString("imgsrc");
			Type = data.getInt("type");
			Depict = data.getString("depict");
			Link = data.getString("link");
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}
	
	
}
