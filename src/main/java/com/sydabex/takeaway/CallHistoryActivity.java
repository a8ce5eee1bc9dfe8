/*
 * Builds the call history screen. HistoryReader reads a stored JSON array, and each entry's "time"
 * string and "data" object become a CallHistory that holds a ShopModel. The entries are listed in
 * reverse of their stored order. A read or parse failure is only printed, so the list still gets
 * an adapter, with fewer rows or none.
 */
package com.sydabex.takeaway;

import android.os.Bundle;
import android.widget.ListView;

import com.sydabex.takeaway.Adapter.CallHistoryAdapter;
import com.sydabex.takeaway.Comm.HistoryReader;
import com.sydabex.takeaway.Model.ShopModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CallHistoryActivity extends BaseTaActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.callhistory_view);
		
		ListView lv_calllist = (ListView)findViewById(R.id.callhistory_list);
		List<CallHistoryAdapter.CallHistory> ls_ch = new ArrayList<CallHistoryAdapter.CallHistory>();
		HistoryReader hr = new HistoryReader();
		try 
		{
			hr.OpenCallHistoryFile(this);
			JSONArray calllistdata = hr.readJSONArray();
			if(calllistdata != null)
			{
				try 
				{
					// Walks from the last index down to 0, so a three-entry array is shown as
					// entries 2, 1, 0. A malformed entry ends the loop but keeps the rows already
					// added.
					for (int i=calllistdata.length() -1;i >= 0;i--) 
					{				
						ls_ch.add(new CallHistoryAdapter.CallHistory(calllistdata.getJSONObject(i).getString("time"),
								new ShopModel(calllistdata.getJSONObject(i).getJSONObject("data"))));
					}
				} 
				catch (JSONException e) 
				{				
					e.printStackTrace();
				}
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		CallHistoryAdapter ch_adapter = new CallHistoryAdapter(this, ls_ch, R.layout.callhistory_list_item);
		lv_calllist.setAdapter(ch_adapter);
	}
}
