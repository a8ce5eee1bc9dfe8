/*
 * Keeps a call history as JSON records joined by commas in one text file. OpenCallHistoryFile must
 * run first: it points the path at the app cache directory and creates an empty file, and until
 * then the default path under /mnt/sdcard is used. writeNewCall reads the whole file, adds a
 * timestamped record and rewrites it. readJSONArray reads the text back and parses it as one
 * array.
 */
package com.sydabex.takeaway.Comm;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HistoryReader {
	
	String dir = "/mnt/sdcard/";
	String filenameTemp = dir + "/history" + ".txt";
	Context mContext;
	
	public void OpenCallHistoryFile(Context context) throws IOException
	{
		mContext = context;
		File cacheDir = context.getApplicationContext().getCacheDir();
		// The cache directory replaces the default directory, so every later read and write uses
		// the cache path.
		dir = cacheDir.getPath();
		filenameTemp = dir + "/history" + ".txt";
		  
		if(!cacheDir.exists()){
			// Any exception here is ignored, so the method returns normally even when the
			// directory could not be made.
			try{
				cacheDir.mkdirs();                 
			}catch(Exception ex){
			}
		}

		File dataFile = new File(filenameTemp);
		// With an empty file present, the first readHistoryFile returns "" instead of logging a
		// FileNotFoundException.
		if (!dataFile.exists()) {
			try{
				dataFile.createNewFile();
			}catch(Exception ex){
			}
		}
	}
	
	public String readHistoryFile()
	{
		String resultTxt = "";
		
		FileInputStream fin;
        try {
            fin = new FileInputStream(new File(filenameTemp));
            StringBuffer sb = new StringBuffer();
            String s = "";
            InputStreamReader isr = new InputStreamReader(fin); 
            BufferedReader br = new BufferedReader(isr); 
            // readLine drops line endings and the lines are joined with nothing between them, so a
            // record must not depend on its newlines.
            while ((s = br.readLine()) != null) { 
                sb.append(s); 
            }
            resultTxt = sb.toString();
            br.close();
            fin.close();
            
        } catch (FileNotFoundException e) { 
            e.printStackTrace(); 
        } catch (IOException e) { 
            e.printStackTrace(); 
        }
        
        // resultTxt is assigned only after the whole file is read, so any read failure returns "",
        // the same as an empty file.
        return resultTxt;
	}
	
	public JSONArray readJSONArray()
	{
		String fTxt = readHistoryFile();
		// An empty history returns null, not an empty array.
		if(!fTxt.equals(""))
		{
			//解析历史记录json数组
			try {
				//文件内容为逗号分隔的记录，包成{"historydata":[...]}再解析
				String jt = "{\"historydata\":["+fTxt+"]}";
				// Two stored records {"time":"a","data":1},{"time":"b","data":2} become
				// {"historydata":[{...},{...}]}, which gives an array of length 2. One malformed
				// record makes the whole parse fail, and the method returns null.
				JSONTokener jsonParser = new JSONTokener(jt);
				JSONObject result = (JSONObject) jsonParser.nextValue();
				if(result != null)
				{
					JSONArray jsonArray = result.getJSONArray("historydata");
					Log.v("HistoryReader", "历史记录条数："+jsonArray.length());
					return jsonArray;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	public void writeNewCall(String data)
	{
		try {
			// "HH" is the 24-hour clock, so a call at 21:00 formats as "21:00:00".
			SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
			String datetime = tempDate.format(new Date());
			
			//格式{"time":"...","data":...}
			String callData = "{\"time\":\""+datetime+"\",\"data\":"+data+"}";
			
	        //写入新记录
			String newHistoryCall = readHistoryFile();
			// A comma is added only when the file already holds something. An empty file gets just
			// the new record, and one existing record R1 becomes "R1,R2". data is inserted
			// unquoted, so it must already be valid JSON value text.
			byte[] write_buf = (newHistoryCall + (newHistoryCall.equals("") ? "" : ",") + callData).getBytes("UTF-8");
			try {
				// FileOutputStream without append truncates the file, so the old records survive
				// only because they are part of write_buf.
				FileOutputStream fos = new FileOutputStream(new File(filenameTemp));
				fos.write(write_buf);
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
	
}
