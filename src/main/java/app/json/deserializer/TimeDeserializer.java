/*
 * fastjson deserializer that turns the current JSON value into java.sql.Time. One branch reads a
 * key and a long straight from the lexer, the other lets the parser produce a value and converts
 * numbers or strings to milliseconds.
 */
package app.json.deserializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

public final class TimeDeserializer implements ObjectDeserializer {
	public static final TimeDeserializer INSTANCE = new TimeDeserializer();

	@Override
	public int getFastMatchToken()
	{
		// Token code reported to the parser as this deserializer's fast-match token.
		return 2;
	}

	@Override
	public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName)
	{
		JSONLexer lexer = parser.lexer;
		// On token 16 it expects a key token, a colon, a numeric token whose long is the time,
		// then token 13, throwing a syntax error at any mismatch.
		if (lexer.token() == 16) {
			lexer.nextToken(4);
			if (lexer.token() != 4) {
				throw new JSONException("syntax error");
			}
			lexer.nextTokenWithColon();
			if (lexer.token() != 2) {
				throw new JSONException("syntax error");
			}
			long time = lexer.longValue();
			lexer.nextToken(13);
			if (lexer.token() != 13) {
				throw new JSONException("syntax error");
			}
			lexer.nextToken(16);
			return (T) new Time(time);
		}
		Object objVal = parser.parse(null);
		if (objVal == null) {
			return null;
		}
		if (objVal instanceof Time) {
			return (T) objVal;
		}
		if (objVal instanceof BigDecimal) {
			return (T) new Time(TypeUtils.longValue((BigDecimal) objVal));
		}
		if (objVal instanceof Number) {
			return (T) new Time(((Number) objVal).longValue());
		}
		if (objVal instanceof String) {
			String stringVal = (String) objVal;
			// An empty string yields null, just like a JSON null.
			if (stringVal.length() == 0) {
				return null;
			}
			long millis;
			JSONScanner jsonScanner = new JSONScanner(stringVal);
			// Otherwise "3600000" gives new Time(3600000), while "12:30:00" or "-5" hits a
			// non-digit and goes to Time.valueOf.
			if (jsonScanner.scanISO8601DateIfMatch(true)) {
				millis = jsonScanner.getCalendar().getTimeInMillis();
			} else {
				// Only plain digits are read as milliseconds; anything else goes to Time.valueOf
				for (int i = 0; i < stringVal.length(); ++i) {
					char ch = stringVal.charAt(i);
					if (ch < '0' || ch > '9') {
						jsonScanner.close();
						return (T) Time.valueOf(stringVal);
					}
				}
				millis = Long.parseLong(stringVal);
			}
			jsonScanner.close();
			return (T) new Time(millis);
		}
		// Any other parsed type, such as a Boolean, is rejected.
		throw new JSONException("parse error");
	}
}
