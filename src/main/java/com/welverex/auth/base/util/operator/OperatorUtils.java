package com.welverex.auth.base.util.operator;

/**
 * The carrier of a mainland mobile number, by its first three digits.
 */
public class OperatorUtils {
	private static final String CUCC = "130 131 132 145 155 156 166 175 176 185 186";
	private static final String CMCC = "134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 198";
	private static final String CTC = "133 149 153 173 177 180 181 189 191 199";

	/** 1 Unicom, 2 Mobile, 3 Telecom, 0 unknown. */
	public static int getOperatorType(String mobile) {
		if (mobile == null || mobile.length() < 3) {
			return 0;
		}
		String prefix = mobile.substring(0, 3);
		if (CUCC.contains(prefix)) {
			return 1;
		} else if (CMCC.contains(prefix)) {
			return 2;
		} else if (CTC.contains(prefix)) {
			return 3;
		}
		return 0;
	}
}
