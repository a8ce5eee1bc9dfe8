/*
 * Runs one HTTP GET on a new thread for each Start call and hands back either the response body or
 * an error message. A Handler created by Start delivers the result to the OnArrivedListener. Each
 * Start overwrites the shared URL, handler and listener fields, and a pending thread reads those
 * fields when it runs.
 */
package com.sydabex.takeaway.Core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ApiReader {
	
	private String TakeAwayAPIHOST;
	private Runnable runTask;
	private Handler runHandler;
	private String mSubmitUrl;
	private OnArrivedListener mArrivedListener;
	
	public ApiReader(String hostUrl)
	{
		TakeAwayAPIHOST = hostUrl;
	}
	
	@SuppressLint("HandlerLeak")
	public void Start(String act,String fun,String params,OnArrivedListener listener)
	{ 
		mArrivedListener = listener;
		
		// No separator is added after the host. Host "H/", act "shop", fun "list" and params "5"
		// give "H/shop/list/5".
		mSubmitUrl = TakeAwayAPIHOST + act + "/" + fun + "/" + params;
		
		runTask = new Runnable() {
            @Override
            public void run() {
	    		Log.i("[ApiReader]GET TAKEAWAY DATA", mSubmitUrl);
	    		HttpClient httpClient = new DefaultHttpClient();
        		// 创建HttpGet对象。
        		HttpGet httpGet = new HttpGet(mSubmitUrl);
        		Message msg = new Message();
                Bundle data = new Bundle();
        		try {
        			// 发送请求
        			HttpResponse response = httpClient.execute(httpGet);
        			String result = EntityUtils.toString(response.getEntity());
    				data.putString("result", result);
    				msg.setData(data);
    				// runHandler is assigned after runTask is built but before the thread starts,
    				// so it is already set when run executes.
    				runHandler.sendMessage(msg);
        		} catch (Exception e) {
        			e.printStackTrace();
        			// An error is reported under the "ERROR" key with no "result" entry.
        			data.putString("ERROR", "请求数据失败，请检测网络连接是否成功！");
                    msg.setData(data);
                    runHandler.sendMessage(msg);
        		}
            }  
    	};
    	
    	// A Handler made with no Looper argument binds to the thread that calls Start, so that
    	// thread needs a Looper, and the listener runs on it.
    	runHandler = new Handler()
    	{
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Bundle data = msg.getData();
				String result = data.getString("result");
				boolean state = true;
                // When "ERROR" is present it takes precedence: result becomes the error text and
                // state is false. On success state stays true and result is the response body.
                if (data.getString("ERROR") != null) {
                     result = data.getString("ERROR");
                     state = false;
                }
                if (mArrivedListener != null){
                	mArrivedListener.OnArrived(state, result);
                }
			}
    		
    	};
    		
    	// The thread is started last, after both the task and the handler exist.
    	new Thread(runTask).start();
	}
	
	public interface OnArrivedListener{
        public void OnArrived(boolean state,String result);
    }
}
