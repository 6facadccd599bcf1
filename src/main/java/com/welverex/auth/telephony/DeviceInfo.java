/*
 * Reads device identifiers through Android telephony: IMSIs, IMEIs, the line-1 phone number and a
 * preferred data subscription. getImsi and getImei each try several dual-SIM lookups by reflection
 * in a fixed order, return the first non-empty list, and fall back to the plain TelephonyManager
 * value. With a non-null context the private lookups catch their own errors and return an empty
 * list rather than null, which lets the public methods move on to the next lookup. Each lookup
 * yields zero to two entries and skips empty ones.
 */
package com.welverex.auth.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.welverex.auth.sdk.util.DebugFlags;
import com.welverex.auth.sdk.util.Logger;
import com.welverex.auth.core.util.log.LogUtil;
import com.welverex.auth.net.NetUtil;
import com.welverex.auth.core.util.text.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 设备信息获取器
 * 
 */
@SuppressWarnings({"unchecked","rawtypes","unused"})
public class DeviceInfo extends Logger {

	private static final String TAG = DeviceInfo.class.getName();
	// Copied from DebugFlags once when the class loads; later changes to DebugFlags.debugEnabled
	// are not seen unless this field is set too.
	public static boolean DEBUG = DebugFlags.debugEnabled;
	
	/**
	 * 根据imsi获取运营商段
	 */
	public static String getOperatorSegment(final String imsi){
		// Returns the characters at index 3 and 4, e.g. "123456789" gives "45"; a non-empty string
		// shorter than five characters makes substring throw, and a value StringUtils.isEmpty
		// accepts gives null.
		return (!StringUtils.isEmpty(imsi))?imsi.substring(3, 5):null;
	}
	
	/**
	 * 获取IMSI
	 */
	public static List getImsi(Context context) {
		// Stays null for a null context, a missing TelephonyManager or an exception; the list is
		// filled only in the last fallback.
		List mImsiList = null;
		try {	
			if(context==null){
				mImsiList = null;
			}
			else{
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if(tm!=null){
					mImsiList = new ArrayList();
					List imsi;
					//高通双卡手机IMSI
					imsi = getGaoTongDoubleSimImsi(context);
					if(imsi!=null&&imsi.size()>0){
						return imsi;
					}else{
						//mtk联芯双卡手机IMSI
						imsi = getMtkDoubleSimImsi(context);
						if(imsi!=null&&imsi.size()>0){
							return imsi;
						}else{
							//中兴双卡手机IMSI
							imsi = getZxImsi(context);
							if(imsi!=null&&imsi.size()>0){
								return imsi;
							}else{
								//其他IMSI
								String subscriberId = tm.getSubscriberId();
								// With no dual-SIM result and an empty subscriber ID the method
								// returns null, not an empty list.
								if(StringUtils.isEmpty(subscriberId)){		
									return null;
								}else{
									mImsiList.add(subscriberId);
									return mImsiList;
								}
							}
						}
					}
				}
			}	
		} catch (Exception e) {
			LogUtil.logErrorIf(TAG,"getIMSI:"+e.getMessage(),DEBUG);
			mImsiList = null;
		}
		return mImsiList;
	}
	
	/**
	 * 获取IMEI
	 */
	public static List getImei(Context context){
		// Used only by the last fallback, which adds getDeviceId's value unchecked, so a null
		// device ID yields a one-element list holding null.
		List IMEIList = new ArrayList();
		List mImsiList = null;
		try {
			if(context==null){
				mImsiList = null;
			}
			else{
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if(tm!=null){
					//联芯(MTK)双卡手机IMEI
					mImsiList = getGeminiImei(context);
					if(mImsiList!=null&&mImsiList.size()>0){
						return mImsiList;
					}else{
						//通过PhoneFactory获取双卡手机IMEI
						mImsiList = getDoubleSimImei(context);
						if(mImsiList!=null&&mImsiList.size()>0){
							return mImsiList;
						}else{
							//高通双卡手机IMEI
							mImsiList = getMsimImei(context);
							if(mImsiList!=null&&mImsiList.size()>0){
								return mImsiList;
							}else{
								//其他IMEI
								String deviceId = tm.getDeviceId();
								IMEIList.add(deviceId);
								return IMEIList;
							}
						}
					}
				}else{
					mImsiList = null;
				}
			}			
		} catch (Exception e) {
			logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
			logMessage(TAG,NetUtil.getCallerMethodName(), "未取到手机串号！", DEBUG);
		}
		// Reached for a null context, a missing TelephonyManager or an exception.
		return null;
	}
	
	/**
	 * 获取设置默认卡
	 * @return 卡ID
	 */
	public static String getPreferredSubscriptionId(Context ctx){
		// Both fallbacks return "-1", so a "-1" from the first lookup stays the final result; any
		// other value is returned as it is.
		String pdd=getPreferredDataSubscription(ctx);
		if (pdd.equals("-1")) {
			String psa=getFallbackSimA(ctx);
			if(psa.equals("-1")){
				pdd=getFallbackSimB(ctx);
			}
			else{
				pdd=psa;
			}
		}	
		return pdd;
	}
	
	/**
	 * 获取手机号
	 */
	public static String getPhoneNumber(Context context){
		try {
			if(context==null){
				return null;
			}else{
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				// getLine1Number is read twice, once to test and once to return; an empty number
				// gives null.
				if(tm!=null&&!StringUtils.isEmpty(tm.getLine1Number())){
					return tm.getLine1Number();
				}else{
					return null;
				}
			}
		} catch (Exception e) {
			LogUtil.logException(TAG,NetUtil.getCallerMethodName(),e,DEBUG);
		}
		return null;
	}
	
	/**
	 * MTK联芯双卡手机IMSI 
	 */
	private static List getMtkDoubleSimImsi(Context context){
		if(context==null){
			return null;
		}
		String imsi1=null;
		String imsi2=null;
		List imsi=new ArrayList();
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm!=null){
				// Class.forName or getField throws when the class or field is absent, and the
				// catch then returns the still-empty list.
				Class<?> c=Class.forName("com.android.internal.telephony.Phone");
				if(c!=null){
					Field fields1=c.getField("GEMINI_SIM_1");
					Field fields2=c.getField("GEMINI_SIM_2");
					int sim1=0;
					int sim2=0;
					if(fields1!=null){
						fields1.setAccessible(true);
						sim1=(Integer) fields1.get(null);
					}
					if(fields2!=null){
						fields2.setAccessible(true);
						sim2=(Integer) fields2.get(null);
					}
					// getDefault(int) is looked up on TelephonyManager and called once for each
					// slot ID read from the fields, each call giving a per-SIM manager.
					Method method_sim1 = TelephonyManager.class.getMethod("getDefault",Integer.TYPE);
					if (method_sim1 != null) {
						TelephonyManager tm1 = (TelephonyManager)method_sim1.invoke(tm, sim1);
						TelephonyManager tm2 = (TelephonyManager)method_sim1.invoke(tm, sim2);
						if(tm1!=null){
							imsi1 = tm1.getSubscriberId();
						}
						if(tm2!=null){
							imsi2 = tm2.getSubscriberId();
						}
						if(StringUtils.isNotEmpty(imsi1)){
							imsi.add(imsi1);
						}
						if(StringUtils.isNotEmpty(imsi2)){
							imsi.add(imsi2);
						}
					}
				}
			}		
		} catch (Exception e) {
			LogUtil.logErrorIf(TAG,"getMtkDoubleSim:"+e.getMessage(),DEBUG);
		}
		// Empty IMSIs are skipped, so the list holds zero, one or two entries in slot order.
		return imsi;
	}
	
	/**
	 * 高通双卡手机IMSI
	 */
	private static List getGaoTongDoubleSimImsi(Context context){
		if(context==null){
			return null;
		}
		String imsi1=null;
		String imsi2=null;
		List imsi=new ArrayList();
		try {
			// Slots 0 and 1 are queried on the object from getSystemService("phone_msim"); any
			// reflection failure leaves the list empty.
			Class<?> c = Class.forName("android.telephony.MSimTelephonyManager");
			if(c!=null){
				Object msimTelephonyService = context.getSystemService("phone_msim");
				Method mt = c.getMethod("getSubscriberId", int.class);
				if(mt!=null){
					imsi1 = (String) mt.invoke(msimTelephonyService, 0);
					imsi2 = (String) mt.invoke(msimTelephonyService, 1);
					if(StringUtils.isNotEmpty(imsi1)){
						imsi.add(imsi1);
					}
					if(StringUtils.isNotEmpty(imsi2)){
						imsi.add(imsi2);
					}
				}
			}					
		} catch (Exception e) {
			LogUtil.logErrorIf(TAG,"getGaoTongDoubleSim:"+e.getMessage(),DEBUG);
		}
		return imsi;
	}
	
	/**
	 * 中兴双卡手机IMSI获取：
	 * 第二张卡通过PhoneFactory.getServiceName方法获取
	 */
	private static List getZxImsi(Context context){
		if(context==null){
			return null;
		}
		String imsi1=null;
		String imsi2=null;
		List imsi=new ArrayList();
		try {
			// imsi1 is read before the reflection but added only after it, so an exception from
			// the PhoneFactory step drops both IMSIs and returns an empty list.
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm!=null){
				imsi1 = tm.getSubscriberId();
			}
			Class<?> c = Class.forName("com.android.internal.telephony.PhoneFactory");
			if(c!=null){
				Method mtd2 = c.getMethod("getServiceName",String.class, int.class);
				if(mtd2!=null){
					// The string from getServiceName("phone", 1) is used as a system-service name,
					// and the service found under it is cast to TelephonyManager; a service of
					// another type fails the cast and is caught.
					String ss2 = (String)mtd2.invoke(c, "phone",1);
					TelephonyManager tm2 = (TelephonyManager)context.getSystemService(ss2);
					if(tm2!=null){
						imsi2 = tm2.getSubscriberId();
					}
				}
			}
			if(StringUtils.isNotEmpty(imsi1)){
				imsi.add(imsi1);
			}
			if(StringUtils.isNotEmpty(imsi2)){
				imsi.add(imsi2);
			}			
		} catch (Exception e) {
			LogUtil.logErrorIf(TAG,"getIMSIByZx:"+e.getMessage(),DEBUG);
		}
		return imsi;
	}
	
	/***************************************** IMEI分割线 ********************************************/
	
	/**
	 * 联芯(MTK)双卡手机IMEI
	 */
	private static List getGeminiImei(Context context) {
		if(context==null){
			return null;
		}
		List IMEIList = new ArrayList();
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm!=null){
				// Same field lookup as the IMSI variant, but getDeviceIdGemini is found with
				// getDeclaredMethod, so it must be declared on TelephonyManager itself.
				Class<?> c = Class.forName("com.android.internal.telephony.Phone");
				if(c!=null){
					Field fields1 = c.getField("GEMINI_SIM_1");
					Field fields2 = c.getField("GEMINI_SIM_2");
					int simId_1 = 0;
					int simId_2 = 0;
					if(fields1!=null){
						fields1.setAccessible(true);
						simId_1 = (Integer)fields1.get(null);
					}
					if(fields2!=null){
						fields2.setAccessible(true);
						simId_2 = (Integer)fields2.get(null);
					}
					Method mt = TelephonyManager.class.getDeclaredMethod("getDeviceIdGemini",Integer.TYPE);
					if(mt!=null){
						String IMEI1 = (String)mt.invoke(tm, simId_1);
						String IMEI2 = (String)mt.invoke(tm, simId_2);
						if(StringUtils.isNotEmpty(IMEI1)){
							IMEIList.add(IMEI1);
						}
						if(StringUtils.isNotEmpty(IMEI2)){
							IMEIList.add(IMEI2);
						}
					}
				}
			}		
		} catch (Exception e) {
			logException(TAG,NetUtil.getCallerMethodName(),e,null,DEBUG);
		}
		return IMEIList;
	}
	
	/**
	 * 通过PhoneFactory.getServiceName获取双卡手机IMEI
	 * @return IMEI
	 */
	private static List getDoubleSimImei(Context context) {
		if(context==null){
			return null;
		}
		List IMEIList = new ArrayList();
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			String _IMEI_1=null;
			String _IMEI_2=null;
			if(tm!=null){
				// The first IMEI comes from the default manager and the second from the service
				// named by PhoneFactory.getServiceName("phone", 1); as in getZxImsi, a reflection
				// failure drops both.
				_IMEI_1 = tm.getDeviceId();
			}
			Class<?> c=Class.forName("com.android.internal.telephony.PhoneFactory");
			if(c!=null){		
				Method mtd =c.getMethod("getServiceName",String.class,int.class);
				if(mtd!=null){
					String ss2 = (String) mtd.invoke(c, "phone",1);
					TelephonyManager tm2 = (TelephonyManager)context.getSystemService(ss2);
					if(tm2!=null){
						_IMEI_2 = tm2.getDeviceId();
					}
				}				
			}
			if(StringUtils.isNotEmpty(_IMEI_1)){
				IMEIList.add(_IMEI_1);
			}
			if(StringUtils.isNotEmpty(_IMEI_2)){
				IMEIList.add(_IMEI_2);
			}					
		} catch (Exception e) {
			logException(TAG,NetUtil.getCallerMethodName(),e,null,DEBUG);
		}
		return IMEIList;
	}
	
	/**
	 * 高通双卡手机IMEI
	 */
	private static List getMsimImei(Context context){
		if(context==null){
			return null;
		}
		List IMEIList = new ArrayList();
		try {
			Class<?> c = Class.forName("android.telephony.MSimTelephonyManager");
			if(c!=null){
				Object msimTelephonyService =  context.getSystemService("phone_msim");
				// getDeviceId(int) is invoked for slots 0 and 1 on the phone_msim service object.
				Method mt = c.getMethod("getDeviceId", int.class);
				String imeinum_1;
				String imeinum_2;
				if(mt!=null){
					imeinum_1 = (String) mt.invoke(msimTelephonyService, 0);
					imeinum_2 = (String) mt.invoke(msimTelephonyService, 1);
					if(StringUtils.isNotEmpty(imeinum_1)){
						IMEIList.add(imeinum_1);
					}
					if(StringUtils.isNotEmpty(imeinum_2)){
						IMEIList.add(imeinum_2);
					}
				}
			}									
		} catch (Exception e) {
			logException(TAG,NetUtil.getCallerMethodName(),e,null,DEBUG);
		}
		return IMEIList;
	}
	
	/**
	 * 高通双SIM卡默认数据卡
	 * 未取到时返回-1
	 */
	private static String getPreferredDataSubscription(Context context){
		// The result is the toString of whatever getPreferredDataSubscription returns, or "-1"
		// when there is no context, it returns null or anything throws.
		String pd="-1";
		try {
			if(context!=null){
				Class<?> c = Class.forName("android.telephony.MSimTelephonyManager");
				if(c!=null){
					Object msimTelephonyService = context.getSystemService("phone_msim");
					// getDeclaredMethod finds only a method declared on MSimTelephonyManager
					// itself; it is invoked with no arguments on the phone_msim service.
					Method m2 = c.getDeclaredMethod("getPreferredDataSubscription");
					Object obDefaultDataSub = m2.invoke(msimTelephonyService);
					if (obDefaultDataSub != null) {
						pd=obDefaultDataSub.toString(); //默认卡
					}else{
						pd="-1";
					}
				}
			}			
		} catch (Exception e) {
			logException(TAG,NetUtil.getCallerMethodName(),e,null,DEBUG);
			pd="-1";
		}
		return pd;
	}
	
	/**
	 * 备用默认卡 A，固定返回-1
	 */
	private static String getFallbackSimA(Context context){
		return "-1";
	}
	
	/**
	 * 备用默认卡 B，固定返回-1
	 */
	private static String getFallbackSimB(Context context){
		return "-1";
	}
	
}
