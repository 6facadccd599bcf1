/*
 * Standard Base64 with the +/ alphabet and = padding: encode turns each 3-byte group into 4
 * characters and pads a 1- or 2-byte tail, and decode strips spaces, tabs, CR and LF, then
 * reverses this. Both lookup tables are built once in the static block and shared by every call.
 * decode returns null rather than throwing on a bad length, a character outside the alphabet,
 * misplaced padding or nonzero leftover bits.
 */
package unnamed;

/**
 * 负责Base64编码和解码
 *
 */
public final class Base64Utils {
	private static char padChar = '=';
	private static byte[] decodeTable = new byte[128];
	private static char[] encodeTable = new char[64];
	
	/**
	 * 静态代码块，初始化编码和解码列表
	 */
	static {
		// Every entry starts as -1, the marker isValidBase64Char treats as outside the alphabet;
		// '=' stays -1.
		for (int i = 0; i < 128; i++) {
			decodeTable[i] = -1;
		}

		// A to Z map to 0 to 25, a to z to 26 to 51, and digits to 52 to 61.
		for (int i = 'Z'; i >= 'A'; i--) {
			decodeTable[i] = (byte) (i - 'A');
		}

		for (int i = 'z'; i >= 'a'; i--) {
			decodeTable[i] = (byte) (i - 'a' + 26);
		}

		for (int i = '9'; i >= '0'; i--) {
			decodeTable[i] = (byte) (i - '0' + 52);
		}

		decodeTable['+'] = 62;
		decodeTable['/'] = 63;

		for (int i = 0; i <= 25; i++) {
			encodeTable[i] = (char) ('A' + i);
		}

		// i carries on from 26 while k counts letters, so encodeTable mirrors decodeTable: 26 is
		// 'a' and 51 is 'z'.
		int i = 26;

		for (int k = 0; i <= 51; k++) {
			encodeTable[i] = (char) ('a' + k);
			i++;
		}

		i = 52;

		for (int k = 0; i <= 61; k++) {
			encodeTable[i] = (char) ('0' + k);
			i++;
		}

		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}
	/**
	 * Compacts the non-whitespace characters to the front of data in place and returns how many
	 * there are; entries past that count are leftovers and must be ignored. Null gives 0.
	 */
	private static int stripWhitespace(char[] data) {
		int count = 0;

		if (data == null) {
			return 0;
		}

		int length = data.length;

		for (int i = 0; i < length; i++) {
			if (!isWhitespace(data[i])) {
				data[count++] = data[i];
			}
		}

		return count;
	}
	/**
	 * 把字节数据编码成base64字符串
	 * @param raw
	 */
	public static String encode(byte raw[]) {
		if (raw == null) {
			return null;
		}

		int rawBitLength = raw.length * 8;

		if (rawBitLength == 0) {
			return "";
		}

		// Works in bits: rawLength counts full 3-byte groups and rawPadding the leftover bits, 0,
		// 8 or 16. Five bytes give 40 bits, so one group with 16 bits left over, and 8 output
		// characters.
		int rawPadding = rawBitLength % 24;
		int rawLength = rawBitLength / 24;

		// Four characters per full group, plus one padded group of 4 when bytes are left over.
		char[] encodedChars = new char[4 * (rawPadding != 0 ? rawLength + 1 : rawLength)];
		int byteTemp = 0;

		int offset = 0;

		for (int i = 0; i < rawLength; i++) {
			byte byte1 = raw[offset++];
			int byte2 = raw[offset++];
			byte byte3 = raw[offset++];

			byte lowfourbits = (byte) (byte2 & (byte) 0x0f);
			byte lowTwoBits = (byte) (byte1 & (byte) 0x03);

			// Shifting a negative byte brings in sign bits; the XOR clears them so the index stays
			// in 0..63, e.g. 0xFF gives 63.
			byte upperSixBits = (byte1 & (byte) 0x80) == 0 ? (byte) (byte1 >> (byte) 0x02)
					: (byte) ((byte1 >> (byte) 0x02) ^ (byte) 0xC0);
			byte upperFourBits = (byte2 & (byte) 0x80) == 0 ? (byte) (byte2 >> (byte) 0x04)
					: (byte) ((byte2 >> (byte) 0x04) ^ (byte) 0xF0);
			byte upperTwoBits = (byte3 & (byte) 0x80) == 0 ? (byte) (byte3 >> (byte) 0x06)
					: (byte) ((byte3 >> (byte) 0x06) ^ (byte) 0xFC);

			// Example "Man" = 77, 97, 110: 77>>2 = 19 'T'; 6|(1<<4) = 22 'W'; 1|(1<<2) = 5 'F';
			// 110&63 = 46 'u'; result "TWFu".
			encodedChars[byteTemp++] = encodeTable[upperSixBits];
			encodedChars[byteTemp++] = encodeTable[(int) (upperFourBits | (lowTwoBits << 4))];
			encodedChars[byteTemp++] = encodeTable[(int) (upperTwoBits | (lowfourbits << 2))];
			encodedChars[byteTemp++] = encodeTable[(int) (byte3 & (byte) 0x3f)];
		}

		// One leftover byte: two characters then "=="; "M" (77) gives 19 'T' and (77&3)<<4 = 16
		// 'Q', so "TQ==".
		if (rawPadding == 8) {
			byte byte1 = raw[offset++];
			byte lowTwoBits = (byte) (byte1 & (byte) 0x03);

			byte upperSixBits = (byte1 & (byte) 0x80) == 0 ? (byte) (byte1 >> (byte) 0x02)
					: (byte) ((byte1 >> (byte) 0x02) ^ (byte) 0xC0);

			encodedChars[byteTemp++] = encodeTable[upperSixBits];
			encodedChars[byteTemp++] = encodeTable[(int) (lowTwoBits << 4)];
			encodedChars[byteTemp++] = padChar;
			encodedChars[byteTemp++] = padChar;
		} else if (rawPadding == 16) {
			// Two leftover bytes: three characters then one '='.
			byte byte1 = raw[offset++];
			byte byte2 = raw[offset++];

			byte lowfourbits = (byte) (byte2 & (byte) 0x0f);
			byte lowTwoBits = (byte) (byte1 & (byte) 0x03);

			byte upperSixBits = (byte1 & (byte) 0x80) == 0 ? (byte) (byte1 >> (byte) 0x02)
					: (byte) ((byte1 >> (byte) 0x02) ^ (byte) 0xC0);
			byte upperFourBits = (byte2 & (byte) 0x80) == 0 ? (byte) (byte2 >> (byte) 0x04)
					: (byte) ((byte2 >> (byte) 0x04) ^ (byte) 0xF0);

			encodedChars[byteTemp++] = encodeTable[upperSixBits];
			encodedChars[byteTemp++] = encodeTable[(int) (upperFourBits | (lowTwoBits << 4))];
			encodedChars[byteTemp++] = encodeTable[(int) (lowfourbits << 2)];
			encodedChars[byteTemp++] = padChar;
		}

		return new String(encodedChars);
	}

	private static boolean isWhitespace(char c) {
		return (c == ' ') || (c == '\r') || (c == '\n') || (c == '\t');
	}
	/**
	 * Base64解码
	 * @param encoded
	 */
	
	public static byte[] decode(String encoded) {
		if (encoded == null)
			return null;
		char encodedData[] = encoded.toCharArray();
		// Only non-whitespace characters are counted, so line-wrapped input still decodes.
		int encodedLength = stripWhitespace(encodedData);

		// After stripping, the length must be a multiple of 4.
		if (encodedLength % 4 != 0) {
			return null;
		}

		int numberQuadruple = (encodedLength / 4);

		// Empty or all-whitespace input gives an empty array, not null.
		if (numberQuadruple == 0) {
			return new byte[0];
		}

		// Sized for full groups; the padded cases below copy into a shorter array.
		byte decodedData[] = new byte[numberQuadruple * 3];

		char d1 = 0;
		char d2 = 0;
		char d3 = 0;
		char d4 = 0;

		int i = 0;
		byte b1 = 0;
		byte b2 = 0;
		byte b3 = 0;
		byte b4 = 0;

		int encodedIndex = 0;
		int dataIndex = 0;

		// Every group but the last is checked here, and '=' fails isValidBase64Char, so padding
		// there returns null.
		for (i = 0; i < numberQuadruple - 1; i++) {
			if (!isValidBase64Char((d1 = encodedData[encodedIndex++]))
					|| !isValidBase64Char((d2 = encodedData[encodedIndex++]))
					|| !isValidBase64Char((d3 = encodedData[encodedIndex++]))
					|| !isValidBase64Char((d4 = encodedData[encodedIndex++]))) {
				return null;
			}

			b1 = decodeTable[d1];
			b2 = decodeTable[d2];
			b3 = decodeTable[d3];
			b4 = decodeTable[d4];

			// Four 6-bit values become three bytes: b1's 6 bits with b2's top 2, b2's low 4 with
			// b3's top 4, b3's low 2 with b4.
			decodedData[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
			decodedData[dataIndex++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
			decodedData[dataIndex++] = (byte) (b3 << 6 | b4);
		}

		if (!isValidBase64Char((d1 = encodedData[encodedIndex++]))
				|| !isValidBase64Char((d2 = encodedData[encodedIndex++]))) {
			return null;
		}

		b1 = decodeTable[d1];
		b2 = decodeTable[d2];

		// The last two characters are read unchecked so padding can be told apart from data.
		d3 = encodedData[encodedIndex++];
		d4 = encodedData[encodedIndex++];

		if (!isValidBase64Char(d3) || !isValidBase64Char(d4)) {
			if (isPadChar(d3) && isPadChar(d4)) {
				// "xx==" carries one byte, and b2's low 4 bits must be zero. "TQ==": b1 19, b2 16,
				// 16&15 = 0, byte 19<<2|16>>4 = 77.
				if ((b2 & 0xf) != 0)
					return null;

				// After the loop i is numberQuadruple-1 and dataIndex is i*3, so tmp keeps the
				// earlier groups plus one byte.
				byte tmp[] = new byte[i * 3 + 1];

				System.arraycopy(decodedData, 0, tmp, 0, i * 3);

				tmp[dataIndex] = (byte) (b1 << 2 | b2 >> 4);

				return tmp;
			} else if (!isPadChar(d3) && isPadChar(d4)) {
				b3 = decodeTable[d3];

				// "xxx=" carries two bytes, and b3's low 2 bits must be zero.
				if ((b3 & 0x3) != 0) {
					return null;
				}

				byte tmp[] = new byte[i * 3 + 2];

				System.arraycopy(decodedData, 0, tmp, 0, i * 3);

				tmp[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
				tmp[dataIndex] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);

				return tmp;
			} else {
				return null;
			}
		}

		b3 = decodeTable[d3];
		b4 = decodeTable[d4];

		decodedData[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
		decodedData[dataIndex++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
		decodedData[dataIndex++] = (byte) (b3 << 6 | b4);

		return decodedData;
	}

	private static boolean isPadChar(char c) {
		return c == padChar;
	}

	private static boolean isValidBase64Char(char c) {
		// Checked before indexing so a char of 128 or more never indexes past decodeTable.
		if (c >= 128) {
			return false;
		} else {
			return decodeTable[c] != -1;
		}
	}
}
