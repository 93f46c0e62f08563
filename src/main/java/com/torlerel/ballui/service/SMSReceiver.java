package com.torlerel.ballui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.torlerel.ball.app.GameContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信广播接收器
 */
public class SMSReceiver extends BroadcastReceiver {
	/** 提取全角冒号与逗号之间数字的正则 */
	private static final String ERROR_CODE_PATTERN = "(：)([0-9]+?)(,)";

	/**
	 * 收到短信广播时调用，从含关键字的短信中解析数字代码
	 *
	 * @param context
	 *            上下文
	 * @param intent
	 *            意图
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// 如果是SMS短信意图
		if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
			// Each entry of "pdus" is one raw PDU byte array; a long text can arrive as several.
			Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
			byte[][] smsDataArray = new byte[pdus.length][];
			int pduIndex = 0;

			while (pduIndex < pdus.length) {
				smsDataArray[pduIndex] = (byte[]) pdus[pduIndex];
				pduIndex++;
			}

			byte[][] pdsData = new byte[smsDataArray.length][];
			int copyIndex = 0;
			int pduLength = pdsData.length;
			SmsMessage[] messages = new SmsMessage[pduLength];

			while (copyIndex < pduLength) {
				pdsData[copyIndex] = smsDataArray[copyIndex];
				// Each PDU is parsed on its own, so a text split across PDUs is searched part by
				// part.
				messages[copyIndex] = SmsMessage.createFromPdu(pdsData[copyIndex]);
				copyIndex++;
			}

			int msgLength = messages.length;
			int msgIndex = 0;

			while (msgIndex < msgLength) {
				SmsMessage smsMessage = messages[msgIndex];
				String smsText = smsMessage.getDisplayMessageBody();
				String errorKeyword = GameContext.getController().getResources().getString(2131099648);

				// 如果短信包含指定关键字
				if (smsText.indexOf(errorKeyword) != -1) {
					Pattern pattern = Pattern.compile(ERROR_CODE_PATTERN);
					Matcher matcher = pattern.matcher(smsText);

					// With several matches the last number wins; "：12," yields 12, and a value
					// beyond short range is skipped.
					while (matcher.find()) {
						try {
							GameContext.errorCode = Short.parseShort(matcher.group(2));
						} catch (NumberFormatException e) {
							// 超出short范围的数字不采用
						}
					}
				}

				msgIndex++;
			}
		}
	}
}
