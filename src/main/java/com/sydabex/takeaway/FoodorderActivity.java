/*
 * Shows a finished order before the shop is called. It reads the shop name, phone number, shop,
 * total and ordered items from the launching intent's extras. The items are listed with a footer
 * that repeats the total, and the call button opens a Tip dialog for the number and shop.
 */
package com.sydabex.takeaway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydabex.takeaway.Adapter.FoodOrderAdapter;
import com.sydabex.takeaway.Model.FoodOrderItem;
import com.sydabex.takeaway.Model.ShopModel;

import java.util.ArrayList;

public class FoodorderActivity extends BaseTaActivity
{
    private LinearLayout footerView;    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.foodorder_view);
        // Expects the launcher to always supply extras. With none, bundle is null and the first
        // getString throws.
        Bundle bundle = getIntent().getExtras();
        final String callTel = bundle.getString("CallTel");
        String shopName = bundle.getString("ShopName");
        final ShopModel shop = bundle.getParcelable("Shop");
        float orderSum  = bundle.getFloat("OrderSum");
        ArrayList<FoodOrderItem> orderList = bundle.getParcelableArrayList("Order");
        
        TextView tv_shopname = (TextView)findViewById(R.id.fo_shopname);
        TextView tv_totalprice = (TextView)findViewById(R.id.fo_totalprice);
        TextView tv_calltel = (TextView)findViewById(R.id.fo_txt_calltel);
        LinearLayout ll_callbutton = (LinearLayout)findViewById(R.id.fo_callbutton);
        ListView lv_foodlist = (ListView)findViewById(R.id.fo_food_listview);
        
        tv_shopname.setText(shopName);
        // The float total is concatenated as it is, so 25.5 shows as 25.5 and 30 shows as 30.0.
        tv_totalprice.setText("订单金额：" + orderSum + " 元");
        tv_calltel.setText(callTel);
        ll_callbutton.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				CallTo(callTel,shop);				
			}
		});
        // The footer is added before setAdapter because older Android versions throw if
        // addFooterView comes after the adapter. It is inflated with a null parent, so the layout
        // params of its root are not applied.
        footerView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.foodorder_list_footer, null);
        lv_foodlist.addFooterView(footerView);
        lv_foodlist.setAdapter(new FoodOrderAdapter(
        		this,
        		orderList,
        		R.layout.foodorder_list_item));
        
        TextView tv_footTotal = (TextView)footerView.findViewById(R.id.fo_list_footer_total);
        tv_footTotal.setText(orderSum + "元");
    }
    private void CallTo(String  tel,ShopModel shop)
    {
    	new Tip(FoodorderActivity.this,tel,shop).show();
    }
}
