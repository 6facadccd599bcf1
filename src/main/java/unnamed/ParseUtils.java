package unnamed;

public final class ParseUtils {

	public static Integer parseInteger(String intStr) {
		Integer intValue = -1;
		if (isEmpty(intStr)) {
			return -1;
		}
		try {
			intValue = Integer.parseInt(intStr);
		} catch (Exception e) {
			e.printStackTrace();
			return intValue;
		}
		return intValue;
	}

	public static Long parseLong(String longStr) {
		Long longValue = -1L;
		if (isEmpty(longStr)) {
			return longValue;
		}
		try {
			longValue = Long.parseLong(longStr);
		} catch (Exception e) {
			e.printStackTrace();
			return 0L;
		}
		return longValue;
	}

	/**
	 * 判断一个字符串是否为空
	 */
	public static Boolean isEmpty(String s) {
		if (null == s || s.length() == 0 || s.trim().length() == 0
				|| s.equals("null") || s.equals("Null")) {
			return true;
		}
		return false;
	}
	
	//和isEmpty()判断相反
	public static Boolean isNotEmpty(String str) {
		if (null == str || str.length() == 0 || str.trim().length() == 0
				|| str.equals("null") || str.equals("Null")) {
			return false;
		}
		return true;
	}
}
