/*
 * Parses one shop JSON object into a map of shop fields under upper-case keys, plus a list of raw
 * catalog JSON objects. Menus are built only on request: getMenuCatalog turns each catalog entry
 * into a MenuCatalog and fetches its dishes by id through getMenuByCID and findMenuList, while
 * getMenu fetches them by position. Each call builds new FoodMenu objects. The inner classes are
 * non-static, so each instance belongs to a ShopModel.
 */
package com.sydabex.takeaway.Model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Shop data keeps the raw JSON in rawJson and rebuilds the map and catalog from it after
 * unparcelling.
 */
public class ShopModel implements Parcelable{
	/**
	 * After init, every value is a string, because getString turns numbers into text, so sid 7 is
	 * stored as "7".
	 */
	private Map<String,Object> map = null;
    /**
     * Stays null when the JSON has no non-empty "Catalog" array or when init stops early.
     */
    private List<JSONObject> catalog = null;
    private String rawJson = null;
    
    public class Summay{
    }
    
    /**
     * One dish. m_order_count is a local counter that starts at 0 and is never read from JSON.
     */
    public class FoodMenu{
    	private int m_mid;
    	private String m_key;
    	private String m_name;
    	private String m_img;
    	private String m_unit;
    	private String m_priceValue;
    	private float m_price;
    	private float m_priceSec;
    	private int m_priceType;
    	private String m_info;
    	private int m_sid;
    	private int m_order_count;
    	
    	public int getMid()
    	{
    		return m_mid;
    	}
    	
    	public String getKey()
    	{
    		return m_key;
    	}
    	
    	public String getName()
    	{
    		return m_name;
    	}
    	
    	public String getImg()
    	{
    		return m_img;
    	}
    	
    	public String getunit()
    	{
    		return m_unit;
    	}
    	
    	public String getPriceValue()
    	{
    		return m_priceValue;
    	}
    	
    	public float getPrice()
    	{
    		return m_price;
    	}
    	
    	public float getPriceSec()
    	{
    		return m_priceSec;
    	}
    	
    	public int getPriceType()
    	{
    		return m_priceType;
    	}
    	
    	public String getInfo()
    	{
    		return m_info;
    	}
    	
    	public int getSid()
    	{
    		return m_sid;
    	}
	    
	    public int getOrderCount()
	    {
	    	return m_order_count;
	    }
	    
	    public FoodMenu(){
			
		}
		
		/**
		 * The price string goes only into m_priceValue, and m_price, m_priceSec and m_priceType
		 * stay 0.
		 */
		public FoodMenu(int mid,String key,String name,String img,String unit,String price,String info,int sid)
		{
			init(mid,key,name,img,unit,price,info,sid);
		}
		
		public FoodMenu(JSONObject data){
			
			try {
				m_mid = data.getInt("mid");
				m_key = data.getString("key");
				m_name = data.getString("name");
				m_img = data.getString("img");
				m_unit = data.getString("unit");
				m_priceValue = data.getString("pricevalue");
				m_info = data.getString("info");
				m_sid = data.getInt("sid");
				// If "price" or "price2" is missing or not a number, both prices become 0. For
				// example, price "12.5" with price2 "" gives 0 and 0, because parseFloat("")
				// throws. pricetype is still read afterwards.
				try{
					m_price = Float.parseFloat(data.getString("price"));
					m_priceSec = Float.parseFloat(data.getString("price2"));
				}catch (Exception ex)
				{
					m_price = 0;
					m_priceSec = 0;
				}
				m_priceType = data.getInt("pricetype");
			} catch (JSONException e) {
				e.printStackTrace();
			}	
		}
		
	    private void init(int mid,String key,String name,String img,String unit,String priceValue,String info,int sid)
	    {
	    	m_mid = mid;
	    	m_key = key;
	    	m_name = name;
	    	m_img = img;
	    	m_unit = unit;
	    	m_priceValue = priceValue;
	    	m_info = info;
	    	m_sid = sid;
	    	m_order_count = 0;
	    }
	    
	    public void add()
	    {
	    	m_order_count++;
	    }
	    
	    public void sub()
	    {
	    	// The count never drops below 0, so calling sub at 0 leaves it at 0.
	    	m_order_count--;
	    	if (m_order_count < 0)
	    		m_order_count = 0;
	    }
    }
    
    public class MenuCatalog{
    	private int m_id;
    	private String m_key;
    	private String m_name;
    	private int    m_sort;
    	private int	   m_sid;
    	private int	   m_top;
    	/**
    	 * May be null when no menu list was found for the catalog id, which is why getMenuCount
    	 * checks for null.
    	 */
    	private List<FoodMenu> m_menulist;
    	
    	public int getId()
    	{
    		return m_id;
    	}
    	
    	public String getKey()
    	{
    		return m_key;
    	}
    	
    	public String getName()
    	{
    		return m_name;
    	}
    	
    	public int getSort()
    	{
    		return m_sort;
    	}
    	
    	public int getSid()
    	{
    		return m_sid;
    	}
    	
    	public int getTop()
    	{
    		return m_top;
    	}
    	
    	public List<FoodMenu> getMenuList()
    	{
    		return m_menulist;
    	}
    	
    	public int getMenuCount()
    	{
    		return m_menulist != null ? m_menulist.size() : 0;
    	}
    	
    	public MenuCatalog(){
			
		}
		
		public MenuCatalog(int id,String key,String name,int sort,int sid,int top,List<FoodMenu> menulist)
		{
			m_id = id;
			m_key = key;
			m_name = name;
			m_sid = sid;
			m_sort = sort;
			m_top = top;
			m_menulist = menulist;
		}
    }
    
    public ShopModel()
    {
    	map = new HashMap<String, Object>();
    }
    
    public int getCatalogCount()
    {
    	return catalog != null ? catalog.size() : 0;
    }
    
    /**
     * Keys are the upper-case names set in init, such as "ID" or "TITLE". An unknown key returns
     * null.
     */
    public Object get(String key)
    {
    	return map.get(key);
    }
    
    @Override
    public String toString()
    {
    	return rawJson != null ? rawJson : super.toString();
    }
    
    /**
     * Any catalog entry without id, key, name, sort, sid or top makes the method drop the whole
     * list and return null. Order counts are not kept between calls, because the FoodMenu objects
     * are rebuilt each time.
     */
    public List<MenuCatalog> getMenuCatalog(){
    	if (catalog != null){
    		List<MenuCatalog> list = new ArrayList<MenuCatalog>();
    		try{
    			for (int i=0;i < catalog.size();i++){
        			MenuCatalog tmpMC = new MenuCatalog(catalog.get(i).getInt("id"),
        					catalog.get(i).getString("key"),catalog.get(i).getString("name"),
        					catalog.get(i).getInt("sort"),catalog.get(i).getInt("sid"),catalog.get(i).getInt("top"),getMenuByCID(catalog.get(i).getInt("id")));
        			list.add(tmpMC);
        		}
    			return list;
    		}catch(JSONException jex){
    			Log.v(ShopModel.this.toString(), jex.getMessage());
    		}
    	}
    	return null;
    }
    
    public List<FoodMenu> getFristMenu()
    {
    	if (catalog != null){
    		
    		// A non-null catalog always has at least one entry, because init creates it only when
    		// the array length is greater than 0.
    		return getMenu(0);
    	}
    	return null;
    }
    
    /**
     * The caller must make sure the catalog exists and that index is less than getCatalogCount();
     * otherwise this throws. A missing "Menulist" or a bad item returns null for the whole call.
     */
    public List<FoodMenu> getMenu(int index)
    {
    	List<FoodMenu> fm = new ArrayList<FoodMenu>();
    	try{
    		JSONArray ml = catalog.get(index).getJSONArray("Menulist");
    		if (ml != null){
    			for (int i=0;i < ml.length();i++){
        			fm.add(new FoodMenu(ml.getJSONObject(i)));
        		}
    			return fm;
    		}
    	}catch(JSONException jex){
    		Log.v(ShopModel.this.toString(), jex.getMessage());
    	}
    	return null;
    }
    
    /**
     * Unlike getMenu, a bad item is skipped on its own, so the list can be shorter than the JSON
     * array. Returns null when no catalog has this id.
     */
    public List<FoodMenu> getMenuByCID(int cid){
    	List<FoodMenu> fm = new ArrayList<FoodMenu>();
    	JSONArray ml = findMenuList(cid);
    	if (ml != null){
			for (int i=0;i < ml.length();i++){
				try {
					fm.add(new FoodMenu(ml.getJSONObject(i)));
				} catch (JSONException jex) {
					Log.v(ShopModel.this.toString(), jex.getMessage());
				}
			}
			return fm;
		}
    	return null;
    }
    
    /**
     * Reads the map and rawJson in the order writeToParcel writes them, then rebuilds the catalog,
     * which the parcel does not carry.
     */
    public ShopModel(Parcel in)
    {
    	// The map needs no class loader of its own, because it holds only strings.
    	map = in.readHashMap(Object.class.getClassLoader());
    	rawJson = in.readString();
    	// reload rebuilds the map from rawJson, replacing the one just read from the parcel.
    	reload();
    }
    
    public ShopModel(JSONObject data)
    {
    	// rawJson is stored before parsing, so FetchData and toString return the raw JSON even if
    	// init fails.
    	rawJson = data.toString();
    	init(data);
    }
    
    /**
     * Each getString throws on a missing key, which stops init there. Without "address", for
     * example, the map holds 20 of its 21 keys and the catalog is never built. A new map is made
     * on each call, so any earlier map is replaced.
     */
    private void init(JSONObject data)
    {
		try {
			map = new HashMap<String, Object>();
			map.put("ID", data.getString("sid"));
			map.put("TITLE", data.getString("name"));
			map.put("START_PRICE",data.getString("start_price"));
			map.put("AVG_PRICE",data.getString("avg_price"));
			map.put("SHOPIMG",data.getString("shopimg"));
			map.put("TEL",data.getString("tel"));
			map.put("LAT",data.getString("lat"));
			map.put("LNG",data.getString("lng"));
			map.put("RANGE",data.getString("range"));
			map.put("OPENTIME",data.getString("openingtime"));
			map.put("DISTANCE",data.getString("distance"));
			map.put("INFO",data.getString("info"));
			map.put("RECOMMEND",data.getString("recommend"));
			map.put("LEVEL",data.getString("level"));
			map.put("SPEED",data.getString("speed"));
			map.put("TYPEID",data.getString("typeid"));
			map.put("SERVICE_TIPS",data.getString("service_tips"));
			map.put("SERVICE_PRICE",data.getString("service_fee"));
			map.put("PV_COUNT",data.getString("pv_count"));
			map.put("TEL_COUNT",data.getString("tel_count"));
			map.put("ADDRESS", data.getString("address"));
			
	    	//解析Catalog
			JSONArray cls = data.getJSONArray("Catalog");
			// An empty "Catalog" array leaves catalog null rather than an empty list.
			if (cls != null && cls.length() > 0){
	    		catalog = new ArrayList<JSONObject>();
	    		
	    		for (int i=0;i < cls.length();i++){
	    			catalog.add(cls.getJSONObject(i));
	    		}
			}
		} catch (JSONException e) {
			Log.i("ShopModel", e.getMessage());
		}
    }
    
    public String FetchData()
    {
    	return rawJson;
    }
    
    private void reload()
    {
    	// With no rawJson, only the parcelled map is kept and the catalog stays null.
    	if (rawJson != null){
    		try {
        		JSONTokener jsonParser = new JSONTokener(rawJson);
    			JSONObject result = (JSONObject) jsonParser.nextValue();
    			init(result);
    		} catch (JSONException e) {
    			// A parse failure happens before init runs, so the map read from the parcel is
    			// kept.
    			e.getStackTrace();
    		}
    	}
    }
    
    /**
     * Returns the "Menulist" of the first catalog whose id matches. A catalog missing "id" before
     * a match ends the search, and the method returns null.
     */
    private JSONArray findMenuList(int cid)
    {
    	try {
			if (this.catalog != null){
				for (int i=0;i < this.catalog.size();i++){
					if (this.catalog.get(i).getInt("id") == cid){
						return this.catalog.get(i).getJSONArray("Menulist");
					}
				}
			}
		} catch (JSONException jex) {
			Log.v(ShopModel.this.toString(), jex.getMessage());
		}
    	return null;
    }
    
   
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The map is written first and rawJson second; the Parcel constructor must read in that
		// order.
		dest.writeMap(map);
		dest.writeString(rawJson);
	}
	
	

	/**
	 * Android calls this creator to rebuild a ShopModel through the Parcel constructor, which
	 * reloads the catalog from rawJson.
	 */
	public static final Parcelable.Creator<ShopModel> CREATOR= new Parcelable.Creator<ShopModel>()
	{
	 
		@Override
		public ShopModel[] newArray(int size) {
			return new ShopModel[size];
		}
		 
	 	@Override
		public ShopModel createFromParcel(Parcel source) {
	 		return new ShopModel(source);
		}
	};
}
