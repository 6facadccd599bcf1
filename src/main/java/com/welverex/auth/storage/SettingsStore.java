/*
 * Stores string settings as child elements under one root element in an XML file in the directory
 * chosen by StoragePaths. getValue reads an element's text with a pull parser, and putValue parses
 * the whole file into a DOM tree, changes it and writes it all back. The first getInstance call
 * fixes the directory and file name; later calls return that same object whatever arguments they
 * pass. putValue creates the file with an empty root the first time, so getValue before any
 * putValue finds no file and returns null. Errors are logged and turned into null or false rather
 * than thrown.
 */
package com.welverex.auth.storage;

import android.util.Xml;

import com.welverex.auth.sdk.config.Settings.Switches;
import com.welverex.auth.sdk.util.Logger;
import com.welverex.auth.net.NetUtil;
import com.welverex.auth.core.util.text.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * XML配置文件信息存取类
 */
public class SettingsStore extends Logger {
	// 日志标识
	private static final String TAG = SettingsStore.class.getName();
	// 是否输出调试日志
	public static final boolean DEBUG = Switches.cacheEnabled;
	// 单例对象
	private static SettingsStore instance = null;
	// 配置存储目录
	private String dirPath;
	// 配置文件名
	private String fileName;
	// 配置文件对象
	private File file;
	// 配置文件跟节点名称
	private static String rootTag = "Settings";

	/**
	 * 私有构造
	 * 
	 * @param String fileType 文件存储类型
	 * @param String fileName 配置文件名称
	 */
	private SettingsStore(String fileType, String fileName) {
		dirPath = StoragePaths.getStoragePath(fileType);
		this.fileName = fileName;
		// getStoragePath returns null for an empty fileType, and new File with a null path throws
		// NullPointerException.
		File settingsDir = new File(dirPath);
		if (!settingsDir.exists()) {
			settingsDir.mkdirs();
		}
		file = new File(settingsDir, this.fileName + ".xml");
	}

	/**
	 * 单例对象获取
	 * 
	 * @param String fileType 文件存储类型
	 * @param String fileName 配置文件名称
	 * @return SettingsStore 存储对象
	 */
	public static SettingsStore getInstance(String fileType, String fileName) {
		// fileType and fileName are used only when no instance exists yet.
		if (instance == null) {
			instance = new SettingsStore(fileType, fileName);
		}
		return instance;
	}

	/**
	 * 初始化配置文件
	 * 
	 * 往配置文件里写入根节点<rootTag>内容
	 * 
	 * @return boolean true:启动成功,否则失败
	 */
	private boolean initFile() {
		return writeRootTag(rootTag);
	}

	/**
	 * 往配置文件里写入根节点<rootTag>内容
	 * 
	 * @return boolean true:写入成功,否则失败
	 */
	private boolean writeRootTag(String rootTag) {
		if (StringUtils.isNotEmpty(rootTag)) {
			// The assignment goes to the static field, so the name is shared by every instance; an
			// empty argument leaves the current name in place.
			this.rootTag = rootTag;
		}
		// FileOutputStream truncates the file, so any existing content is replaced by an XML
		// declaration and an empty root element; try-with-resources closes the stream.
		try (OutputStream is = new FileOutputStream(file)) {
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(is, "utf-8");
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", rootTag);
			serializer.endTag("", rootTag);
			serializer.endDocument();
			is.flush();
			return true;
		} catch (FileNotFoundException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (IllegalArgumentException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (IllegalStateException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (IOException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		}
		return false;
	}

	/**
	 * 获取指定节点的配置值
	 * 
	 * @param String keyName 节点名称
	 * @return String keyName节点对应的文本内容值
	 */
	public String getValue(String keyName) {
		String value = null;
		// A missing file raises FileNotFoundException, an IOException, which is logged, and null
		// is returned.
		try (FileInputStream is = new FileInputStream(file)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "utf-8");
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					// Every matching element anywhere in the file is read and the last one's text
					// wins; nextText moves to the end tag, so the next() call below continues
					// after that element. An element with child elements makes nextText throw,
					// which ends the scan with whatever value was found before.
					if (keyName.equals(parser.getName())) {
						value = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.START_DOCUMENT:
					break;
				default:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (IOException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		}
		return value;
	}

	/**
	 * 根据节点名称往<rootTag>根节点下写入(或覆盖)节点内容
	 * 
	 * @param String keyName <rootTag>根节点下的子节点名称
	 * @param String value keyName节点对应的文本内容值
	 * @return boolean true:写入成功,否则失败
	 */
	public boolean putValue(String keyName, String value) {
		try {
			// A newly created file is empty and could not be parsed, so initFile writes the root
			// element first.
			if (!file.exists()) {
				file.createNewFile();
				initFile();
			}
			FileInputStream is = new FileInputStream(file);
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			// 在内存中建立File对应的xml树
			Document dom = builder.parse(is);
			// The input stream is closed before the same file is reopened for writing below.
			is.close();
			// 得到根节点
			Element root = dom.getDocumentElement();
			// 得到节点为node的元素
			NodeList nl = dom.getElementsByTagName(keyName);
			Node node = null;
			if (nl != null) {
				node = null;
				// getElementsByTagName searches the whole tree in document order, so the loop
				// leaves node at the last match, and earlier duplicates stay as they are.
				for (int i = 0; i < nl.getLength(); i++) {
					node = nl.item(i);
				}
			}
			Element e = dom.createElement(keyName);
			// 设置元素的值
			e.appendChild(dom.createTextNode(value));

			// replaceChild needs node to be a direct child of root; a deeper match throws
			// DOMException, which none of the catches below handles, so it reaches the caller.
			if (node != null) {
				root.replaceChild(e, node);
			} else {
				// 根节点加入新元素
				root.appendChild(e);
			}

			TransformerFactory tf = TransformerFactory.newInstance();
			DOMSource domSource = new DOMSource(dom);
			Transformer tran = tf.newTransformer();
			// Opening this stream truncates the file before transform writes the whole updated
			// tree back; closing xmlWriter also closes os.
			OutputStream os = new FileOutputStream(file);
			OutputStreamWriter xmlWriter = new OutputStreamWriter(os, "utf-8");
			StreamResult sr = new StreamResult(xmlWriter);
			tran.transform(domSource, sr);
			xmlWriter.close();
			return true;
		} catch (FileNotFoundException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (ParserConfigurationException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (TransformerException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (UnsupportedEncodingException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (SAXException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		} catch (IOException e) {
			this.logException(TAG, NetUtil.getCallerMethodName(), e, null, DEBUG);
		}
		return false;
	}
}
