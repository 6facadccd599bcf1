package unnamed;

/**
 * 支付宝支付结果: the string PayTask.pay returns, in the form
 * resultStatus={9000};memo={...};result={...}. The status is "9000" when paid, "8000" while the
 * payment is being confirmed, any other code when it failed; the result holds the signed order
 * that the server checks.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus")) {
				resultStatus = valueOf(part, "resultStatus");
			} else if (part.startsWith("result")) {
				result = valueOf(part, "result");
			}
		}
	}

	/** The text between the braces of key={...}. */
	private static String valueOf(String part, String key) {
		String prefix = key + "={";
		return part.substring(prefix.length(), part.lastIndexOf("}"));
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
