package unnamed;

/**
 * 应用相关的配置参数
 *
 */
public class AppConfig {
	
	/* 版本号 */
	public static int version=6;
	
	/* 应用名称 */
	public static final Object appName="小卓助手";
	
	/* 应用标识 */
	public static final Object appId="miscall";
	
	/* 客服电话 */
	public static String servicePhone="010-55550100";
	
	/* 客服热线 */
	public static String hotline="057155550100";
	
	/* 功能介绍地址*/
	public static String functionIntroUrl="file:///android_asset/company/function_introduction_miscall.html";

	/* 资费说明地址 */
	public static String costExplainUrl="file:///android_asset/company/cost_explain.html";

	/* 服务协议地址 */
	public static String serviceProtocolUrl = "file:///android_asset/company/service_protocol.html";

	/* 录音文件存储路径 */
	public static String recordPath="miscall/record";
	
	/* 图片存储路径 */
	public static String imagePath="miscall/image";
	
	/* 功能开关 */
	public static Boolean enabled=false;
	
	/* 渠道键 */
	public static String channelKey = "CHANNEL";

	/* 服务器地址: the app's server, read by ApiClient and the JNI stand-in; on this machine the
	 * stand-in server of stubs/ (system property miscall.server) */
	public static String serverUrl = System.getProperty("miscall.server", "http://127.0.0.1:8080/api/");

	/* 与服务器共用的16位密钥 (system property miscall.key) */
	public static String serverKey = System.getProperty("miscall.key", "standin-key-0001");

	/* 头像地址取本地服务器的(JNI.getHeadUrlLocal)而非正式服务器的(JNI.getHeadUrl) */
	public static boolean isLocalServer = false;

	/* 支付宝异步通知走开发隧道的地址 (PayActivity.buildOrderInfo); false: 正式地址 */
	public static Boolean useTunnel = false;

	/* 短信验证码位数: an SMS code of this length is checked as soon as it is typed */
	public static int CODE_LENGTH = 6;
}
