/*
 * Shows a splash screen and checks the hasRun flag in the "config" preferences. After a 3000 ms
 * delay it starts either the main screen or, on the first run, the help screen with FristRun set.
 * Both paths then finish the splash, so back does not return to it.
 */
package com.sydabex.takeaway;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

public class LoadmainActivity extends Activity {
      /**
       * Delay in milliseconds that both paths pass to postDelayed before leaving the splash.
       */
      private final int SPLASH_DISPLAY_LENGHT = 3000;  
      @Override  
      protected void onCreate(Bundle savedInstanceState) {           
        super.onCreate(savedInstanceState);          
        setContentView(R.layout.activity_loadmain);      
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        boolean hasRun = sp.getBoolean("hasRun", false); //判断软件是否第一次运行          
        if (hasRun) 
        {
        	EnterMainActivity(SPLASH_DISPLAY_LENGHT);  
        } 
        else
        {
        	 // A Handler created in onCreate uses the main looper, so this Runnable runs on the UI
        	 // thread once the delay has passed, even if the user has left the splash in the
        	 // meantime.
        	 new Handler().postDelayed(new Runnable(){              
   	            public void run() {                          
	   	        	 Intent helpIntent = new Intent(LoadmainActivity.this,HelpActivity.class);
	   	        	 Bundle bundle = new Bundle();
	   	        	 bundle.putBoolean("FristRun", true);
	   	        	helpIntent.putExtras(bundle);
	   	        	 LoadmainActivity.this.startActivity(helpIntent);
	   		         LoadmainActivity.this.finish();                
   		    	}        
        	},SPLASH_DISPLAY_LENGHT);  
        }
       
      }  
      private void EnterMainActivity(int delay)
      {
	       new Handler().postDelayed(new Runnable(){                
	            public void run() {                          
	    		         Intent mainIntent = new Intent(LoadmainActivity.this,MainActivity.class);                
	    		         LoadmainActivity.this.startActivity(mainIntent);                
	    		         LoadmainActivity.this.finish();                
	    		        }        
	       },delay);  
      }
}
