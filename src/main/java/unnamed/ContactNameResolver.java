package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContactNameResolver {
	private static ContactNameResolver instance = null;
	private static Context appContext;
	/**
	 * Static, so cached names are kept across getInstance calls and shared by every instance.
	 */
	private static HashMap nameCache = new HashMap();
	
	private ContactNameResolver(){
		
	}
	
	/**
	 * Creates a new instance and overwrites the stored context on every call.
	 */
	public static ContactNameResolver getInstance(Context context) {
		appContext = context;
		instance = new ContactNameResolver();
		return instance;
	}
	
	/**
	 * Returns the first matching contact's display name, or null, and caches any hit. The number
	 * must equal the stored NUMBER text exactly.
	 */
	public String lookupName (Context context, String phoneNum) {
		String name = null;
		String[] columns = new String[]{ ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
		String condition = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
				columns, condition, new String[]{ String.valueOf(phoneNum) }, null);
		if (cursor != null) {
			if (0 < cursor.getCount()) {
				cursor.moveToPosition(0);
				name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
				nameCache.put(phoneNum, name);
				cursor.close();
			} else {
				cursor.close();
			}
		}
		return name;
	}
	
	/**
	 * Reads only names that lookupName has cached. Returns an empty string, not null, when absent.
	 * A null phoneNum throws once the cache has entries.
	 */
	public String getCachedName(String phoneNum) {
	    Iterator iter = nameCache.entrySet().iterator();
	    while (iter.hasNext()) {
	        Map.Entry entry = (Map.Entry) iter.next();
	        String key = (String) entry.getKey();
	        if (phoneNum.equals(key)) {
	        	return (String) entry.getValue();
	        }
	    }
	    return "";
	}
	
}
