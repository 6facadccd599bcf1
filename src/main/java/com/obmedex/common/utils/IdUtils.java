/*
 * Resolves resource ids by name through reflection on the app's generated R class, reading the
 * static field resName of the nested class <package>.R$<type>. For example, type "layout" with
 * name "activity_about" reads R$layout.activity_about. Failures are printed as stack traces, after
 * which getIdByName returns 0 and getIdsByName returns null, so callers never see an exception.
 */
package com.obmedex.common.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class IdUtils {
	private static int findId(Context c,String type,String resName) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException{   
		String packName = c.getPackageName();
		Class r = Class.forName(packName+".R$"+type);
		Field f =r.getField(resName);   
	    // The field is static, so the object argument passed to getInt is ignored.
	    return f.getInt(r);   
	}
	
	private static int[] findIds(Context c,String type,String resName) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException{   
		String packName = c.getPackageName();
		Class r = Class.forName(packName+".R$"+type);
		Field f = r.getField(resName);
		f.setAccessible(true);   
	    // Used for array resources such as styleable groups, which R stores as int[] fields.
	    return (int[])f.get(r);    
	}
	
	public static int getIdByName(Context c,String type,String resName){
		int id = 0;
		try {
			id = IdUtils.findId(c,type,resName);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return id;
	}
	
	public static int[] getIdsByName(Context c,String type,String resName){
		int[] id = null;
		try {
			id = IdUtils.findIds(c,type,resName);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return id;
	}
}
