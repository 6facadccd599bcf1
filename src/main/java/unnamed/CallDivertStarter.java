package unnamed;

import android.content.Context;

public class CallDivertStarter
{
	public static void startCallDivert(Context context){
		String divertCode = null;
		String mnc = PhoneInfoUtils.getMnc(context);
		// A null MNC throws here. An unlisted MNC leaves divertCode null, and that null is still
		// passed to dialCall.
		switch(mnc){

		case "00":
			divertCode = CallUtils.getCallDivertCode(0);
			break;
		case "01":
			divertCode = CallUtils.getCallDivertCode(1);
			break;
		case "02":
			divertCode = CallUtils.getCallDivertCode(0);
			break;
		case "03":
			divertCode = CallUtils.getCallDivertCode(2);
			break;
		}
		CallUtils.dialCall(context, divertCode, true);
	}
}
