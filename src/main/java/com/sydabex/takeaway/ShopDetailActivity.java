/*
 * Shows one shop's details from the ShopModel passed in the intent extras and lets the user pick
 * dishes to order. onCreate fills the nav bar, photo, text fields, a distance string and a
 * price-band icon, then binds a catalog list whose clicks swap the dish list's adapter. The order
 * button walks every catalog's dishes, collects those with a positive order count and their total,
 * and starts FoodorderActivity with them. onResume reports a shop page view to the app's API and
 * to Baidu Mobile Statistics each time the screen returns.
 */
package com.sydabex.takeaway;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.sydabex.takeaway.Adapter.CatalogAdapter;
import com.sydabex.takeaway.Adapter.MenuAdapter;
import com.sydabex.takeaway.Model.FoodOrderItem;
import com.sydabex.takeaway.Model.ShopModel;
import com.sydabex.takeaway.View.FoodMenuListView;
import com.sydabex.takeaway.View.TaImageView;
import com.sydabex.takeaway.View.TaTopNavView;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseTaActivity {

	private LayoutInflater inflater;
	private TaTopNavView mtopNav;

	private ListView cataloglist;

	private FoodMenuListView menuList;

	private ShopModel cur_shop = null;
	/**
	 * Catalogs read from the shop in onCreate; null means the shop has no menu, and the order
	 * button then only shows a toast.
	 */
	private List<ShopModel.MenuCatalog> mSourceMenuCatalog;

	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0,
				p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
					View.MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail);

		Bundle bundle = this.getIntent().getExtras();
		// The extras must hold a Shop whose TEL, LAT, LNG, SHOPIMG, TITLE, INFO, TEL_COUNT,
		// OPENTIME, DISTANCE and AVG_PRICE entries are non-null, since each is read with
		// toString().
		cur_shop = bundle.getParcelable("Shop");

		inflater = LayoutInflater.from(this);

		// 绑定导航
		mtopNav = (TaTopNavView) findViewById(R.id.detail_top_nav);
		mtopNav.setShop(cur_shop);
		mtopNav.setTitleText("商家详情");
		mtopNav.setCallNum(cur_shop.get("TEL").toString());
		mtopNav.setMapLatlng(cur_shop.get("LAT").toString(), cur_shop.get("LNG")
				.toString());
		mtopNav.setOrderButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (mSourceMenuCatalog != null)
					ShowFoodOrderView();
				else
					Toast.makeText(ShopDetailActivity.this, "亲，还没选菜单哦！", Toast.LENGTH_SHORT)
							.show();
			}
		});
		// 绑定店面照片
		TaImageView tiv_shopimg = (TaImageView) findViewById(R.id.detail_shopimg);
		tiv_shopimg.LoadImage(cur_shop.get("SHOPIMG").toString());

		// 绑定标题
		TextView tv_title = (TextView) findViewById(R.id.shopdetail_title);

		TextView tv_info = (TextView) findViewById(R.id.shopdetail_info);
		TextView tv_opentime = (TextView) findViewById(R.id.shopdetail_opentime);
		TextView tv_distance = (TextView) findViewById(R.id.shopdetail_distance);
		TextView tv_callcount = (TextView) findViewById(R.id.shopdetail_callcount);

		tv_title.setText(cur_shop.get("TITLE").toString());

		tv_info.setText(cur_shop.get("INFO").toString());
		tv_callcount.setText("共 " + cur_shop.get("TEL_COUNT").toString() + " 次拨打");
		tv_opentime.setText(cur_shop.get("OPENTIME").toString());
		// DISTANCE is in metres: "800" shows as 800m, while "1534" exceeds 1000 and becomes 1.534,
		// shown as 1.53km.
		String dstr = cur_shop.get("DISTANCE").toString() + "m";
		float d = Float.parseFloat(cur_shop.get("DISTANCE").toString());
		if (d > 1000) {
			d = d / 1000;
			dstr = String.format("%.2f", d) + "km";
		}
		tv_distance.setText(dstr);
		ImageView iv_avgprice = (ImageView) findViewById(R.id.shopdetail_avgprice);
		// AVG_PRICE must parse as an int; up to 8 picks the cheap icon, 9 to 20 the middle one (15
		// is middle) and above 20 the expensive one.
		int avgprice = Integer.parseInt(cur_shop.get("AVG_PRICE").toString());
		if (avgprice <= 8) {
			iv_avgprice.setImageResource(R.drawable.ta_icon_home_price_cheap);
		} else if (avgprice > 8 && avgprice <= 20) {
			iv_avgprice.setImageResource(R.drawable.ta_icon_home_price_mid);
		} else if (avgprice > 20) {
			iv_avgprice.setImageResource(R.drawable.ta_icon_home_price_expensive);
		}

		// 绑定商品目录
		menuList = (FoodMenuListView) findViewById(R.id.menuList);

		mSourceMenuCatalog = cur_shop.getMenuCatalog();
		// Starts on the first catalog's dishes, so a non-null catalog list needs at least one
		// entry.
		menuList.setAdapter(new MenuAdapter(this,
				(mSourceMenuCatalog != null ? mSourceMenuCatalog.get(0)
						.getMenuList() : null), R.layout.detail_foodmenu_item));

		// 绑定菜单分类
		cataloglist = (ListView) findViewById(R.id.catalog_list);
		TextView headblank = new TextView(this);
		final float scale = getResources().getDisplayMetrics().density;
		// Converts a 44 dp blank header to pixels, rounding by adding 0.5: at density 2.0, 44 * 2
		// + 0.5 = 88.5 truncates to 88.
		int hdheight = (int) (44 * scale + 0.5f);
		headblank.setHeight(hdheight);
		cataloglist.addHeaderView(headblank);
		CatalogAdapter ca = new CatalogAdapter(this, mSourceMenuCatalog,
				R.layout.menu_catalog_item);
		ca.setOnCatalogClick(new CatalogAdapter.OnCatalogClickListener() {

			@Override
			public void onClick(View v, ShopModel.MenuCatalog cur_mc, int index) {
				menuList.setAdapter(new MenuAdapter(ShopDetailActivity.this,
						cur_mc.getMenuList(), R.layout.detail_foodmenu_item));

			}
		});
		cataloglist.setAdapter(ca);

	}

	private void ShowFoodOrderView() {
		Intent intent = new Intent(this, FoodorderActivity.class);

		try {
			Bundle bundle = new Bundle();
			float orderSum = 0;
			ArrayList<FoodOrderItem> orderList = new ArrayList<FoodOrderItem>();
			// Scans every catalog, not only the one on screen; a dish with price 12.5 and count 2
			// adds a 25.0 line item and 25.0 to orderSum, while dishes with count 0 are skipped.
			for (int c = 0; c < mSourceMenuCatalog.size(); c++) {
				List<ShopModel.FoodMenu> fmdata = mSourceMenuCatalog.get(c)
						.getMenuList();
				for (int f = 0; f < fmdata.size(); f++) {
					ShopModel.FoodMenu tmpFM = fmdata.get(f);
					if (tmpFM.getOrderCount() > 0) {
						orderSum = orderSum
								+ (tmpFM.getPrice() * tmpFM.getOrderCount());

						orderList.add(new FoodOrderItem(tmpFM.getName(), tmpFM
								.getPrice() * tmpFM.getOrderCount(), tmpFM
								.getOrderCount()));
					}
				}
			}
			// With nothing selected the activity still starts, with an empty Order list and
			// OrderSum 0.
			bundle.putString("CallTel", cur_shop.get("TEL").toString());
			bundle.putString("ShopName", cur_shop.get("TITLE").toString());
			bundle.putParcelable("Shop", cur_shop);
			bundle.putParcelableArrayList("Order", orderList);
			bundle.putFloat("OrderSum", orderSum);

			intent.putExtras(bundle);
			startActivity(intent);

		} catch (Exception e) {
			// Any failure, such as a missing TEL or TITLE entry, is only logged and the order
			// screen is not opened.
			Log.i("ShowFoodOrderView", e.toString());
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (cur_shop != null) {
			// Runs on every resume, so returning from the order screen counts as another view; ID
			// must parse as an int.
			MainActivity.API_PvShopAdd(Integer.parseInt(cur_shop.get(
					"ID").toString()));
			StatService.onEvent(this, "showShop", cur_shop.get("TITLE")
					.toString(), 1);
		}
	}
}
