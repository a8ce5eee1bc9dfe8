/*
 * Lets the user pick a food type. Twelve types are built from parallel key, name and icon arrays
 * and packed two per list row. A click returns the chosen type's id to the calling activity as a
 * result and closes this screen. The header buttons either close the screen or open the about or
 * settings screens with a slide animation.
 */
package com.sydabex.takeaway;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sydabex.takeaway.Adapter.FoodTypeAdapter;

import java.util.ArrayList;

public class FoodTypeActivity extends BaseTaActivity {

	private ListView mTypelist = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foodtype);
		LinearLayout ll_bn_returnhome = (LinearLayout)findViewById(R.id.ft_bn_returnhome);
		ImageView iv_bn_info = (ImageView)findViewById(R.id.ft_bn_info);
		ImageView iv_bn_setting = (ImageView)findViewById(R.id.ft_bn_setting);
		
		ll_bn_returnhome.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) 
			{
				// Only finishes the screen without calling setResult, so the caller receives a
				// cancelled result and no type id.
				finish();
			}
		});	
		iv_bn_info.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) 
			{
				ShowAboutUsView();
				
			}
		});	
		iv_bn_setting.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) 
			{
				ShowSettingView();				
			}
		});	
		
		
		mTypelist = (ListView) findViewById(R.id.ft_typelist);
		// Two food types a row: all (0), then the TYPEID 1 to 11 that ShopAdapter draws icons for.
		String[] keys = {"all", "hk", "chinese", "bread", "snacks", "cookedwheaten",
				"maindish", "western", "soups", "drinks", "freshness", "other"};
		String[] names = {"全部", "港式", "中餐", "面包", "小吃", "面食", "主食", "西餐", "汤粥", "饮品", "生鲜", "其他"};
		int[] icons = {R.drawable.ta_icon_foodtype_all_big, R.drawable.ta_icon_foodtype_hk_big,
				R.drawable.ta_icon_foodtype_chinese_big, R.drawable.ta_icon_foodtype_bread_big,
				R.drawable.ta_icon_foodtype_snacks_big, R.drawable.ta_icon_foodtype_cookedwheaten_big,
				R.drawable.ta_icon_foodtype_maindish_big, R.drawable.ta_icon_foodtype_western_big,
				R.drawable.ta_icon_foodtype_soups_big, R.drawable.ta_icon_foodtype_drinks_big,
				R.drawable.ta_icon_foodtype_freshness_big, R.drawable.ta_icon_foodtype_other_big};
		ArrayList<FoodTypeAdapter.FoodTypePair> types = new ArrayList<FoodTypeAdapter.FoodTypePair>();
		// Steps by two and pairs index i with i+1, so the three arrays must keep the same even
		// length. With 12 entries this makes 6 rows; for example, the third row is i=4 (snacks, id
		// 4) and i=5 (cookedwheaten, id 5). The array index doubles as the type id.
		for (int i = 0; i < keys.length; i += 2) {
			types.add(new FoodTypeAdapter.FoodTypePair(
					new FoodTypeAdapter.FoodType(i, keys[i], names[i], icons[i]),
					new FoodTypeAdapter.FoodType(i + 1, keys[i + 1], names[i + 1], icons[i + 1])));
		}
		FoodTypeAdapter adapter = new FoodTypeAdapter(this, types, R.layout.foodtype_list_item);
		adapter.setOnFoodTypeClickListener(new FoodTypeAdapter.OnFoodTypeClickListener() {
			@Override
			public void onClick(int position, FoodTypeAdapter.FoodType foodType) {
				// Back on the main screen, the list holds only the shops of this type.
				Intent data = new Intent();
				// Since the id is the array index, picking "all" sends 0.
				data.putExtra("TypeID", foodType.TypeID);
				setResult(RESULT_OK, data);
				finish();
			}
		});
		mTypelist.setAdapter(adapter);

	}
	
	protected void ShowSettingView()
	{
		Intent intent = new Intent(this,SettingActivity.class);
		try
		{
			startActivity(intent);
			// overridePendingTransition has to come right after startActivity to replace the
			// default transition. If starting fails, the exception is only logged and this screen
			// stays.
			overridePendingTransition(R.anim.slide_left, R.anim.black_scale);
		}
		catch (Exception e)
		{
			Log.i("ShowSettingView",e.toString());
		}		
	}
	
	protected void ShowAboutUsView()
	{
		Intent intent = new Intent(this,AboutusActivity.class);
		try
		{
			startActivity(intent);
			// Same order as in ShowSettingView: the transition follows startActivity, and a failed
			// start is only logged.
			overridePendingTransition(R.anim.slide_left, R.anim.black_scale);
		}
		catch (Exception e)
		{
			Log.i("ShowAboutUsView",e.toString());
		}		
	}
	
	
}
