/*
 * Converts java.util.Date values to and from JSON strings for Gson. Writing always uses the first
 * format in the list, which is the US-locale medium date-time format. Reading tries each format in
 * the list in order while holding the list's lock. If none of them parses the text, an inline ISO
 * 8601 parser builds a non-lenient GregorianCalendar instead. Failures in that fallback become a
 * ParseException, which is rethrown wrapped in n_2. The factory b gives a new adapter only for
 * exactly Date.class.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.n_2;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    /**
     * The token's a field is compared with == to Date.class, so any other type, including a Date
     * subclass, gets null, and Gson then asks its other factories.
     */
    public static final TypeAdapterFactory b = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, v9.a_2<T> typeToken) {
            if (typeToken.a == Date.class) {
                return (TypeAdapter<T>) new DateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * Holds the formats tried in order when reading, and index 0 is the one used for writing. The
     * list is also the lock around every use of these formats, because DateFormat instances are
     * not thread-safe.
     */
    public final ArrayList<DateFormat> a = new ArrayList<>();

    public DateTypeAdapter() {
        Locale default_en = Locale.US;
        // Style 2 is DateFormat.MEDIUM for both date and time. The US-locale format is added
        // first, so written output does not depend on the default locale.
        a.add(DateFormat.getDateTimeInstance(2, 2, default_en));
        // When the default locale is US, this format is not added, so the same format is not tried
        // twice.
        if (!Locale.getDefault().equals(default_en)) {
            a.add(DateFormat.getDateTimeInstance(2, 2));
        }
        // On runtime version 9 and later, an explicit US pattern is added as one more format for
        // reading.
        if (JavaVersion.a >= 9) {
            a.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", default_en));
        }
    }

    @Override // com.google.gson.TypeAdapter
    public Date read(w9.a_2 reader) throws IOException {
        w9.b_2 nullToken = w9.b_2.NULL;
        DateFormat dateFormat;
        // Unless i0() gives the NULL token, the value from b0() is parsed. The NULL case is
        // handled by the else branch at the end.
        if (reader.i0() != nullToken) {
            String text = reader.b0();
            synchronized (this.a) {
                // The first format whose parse does not throw wins, and a ParseException just
                // moves on to the next format. The lock covers the whole loop, so no other thread
                // uses a format in the middle of a parse.
                Iterator<DateFormat> it = this.a.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        dateFormat = it.next();
                        try {
                            return dateFormat.parse(text);
                        } catch (ParseException ignored) {
                        }
                    }
                }
            }
            // None of the formats matched, fall back to ISO 8601
            ParsePosition position = new ParsePosition(0);
            try {
                // Fields have fixed widths counted from offset 0: four characters for the year,
                // then two each for month and day. Each check against '-' that passes moves the
                // next field one place. With separators, month starts at 5, day at 8 and end is
                // 10; without them, month starts at 4, day at 6 and end is 8.
                int offset = position.getIndex();
                int monthStart = offset + 4;
                int year = t9.a_2.b(offset, monthStart, text);
                if (t9.a_2.a(text, monthStart, '-')) {
                    monthStart = offset + 5;
                }
                int dayStart = monthStart + 2;
                int month = t9.a_2.b(monthStart, dayStart, text);
                if (t9.a_2.a(text, dayStart, '-')) {
                    dayStart = monthStart + 3;
                }
                int end = dayStart + 2;
                int day = t9.a_2.b(dayStart, end, text);
                boolean hasTime = t9.a_2.a(text, end, 'T');
                // When the 'T' check fails and nothing follows the day, the result is a date-only
                // calendar in the default time zone. Calendar months are zero-based, hence month -
                // 1.
                if (!hasTime && text.length() <= end) {
                    Calendar calendar = new GregorianCalendar(year, month - 1, day);
                    calendar.setLenient(false);
                    position.setIndex(end);
                    return calendar.getTime();
                }
                int hour = 0;
                int minute = 0;
                int second = 0;
                int millis = 0;
                if (hasTime) {
                    // The hour spans end+1 to end+3, skipping the 'T'. The minute follows, shifted
                    // one place further when the ':' check passes.
                    int minuteStart = end + 3;
                    hour = t9.a_2.b(end + 1, minuteStart, text);
                    if (t9.a_2.a(text, minuteStart, ':')) {
                        minuteStart = end + 4;
                    }
                    end = minuteStart + 2;
                    minute = t9.a_2.b(minuteStart, end, text);
                    if (t9.a_2.a(text, end, ':')) {
                        end = minuteStart + 3;
                    }
                    if (text.length() > end) {
                        char next = text.charAt(end);
                        // Seconds are read only if a character follows the minutes and that
                        // character is not one of the zone markers 'Z', '+' or '-'.
                        if (next != 'Z' && next != '+' && next != '-') {
                            int secondEnd = end + 2;
                            second = t9.a_2.b(end, secondEnd, text);
                            // Leap seconds are clamped to 59
                            if (second > 59 && second < 63) {
                                second = 59;
                            }
                            end = secondEnd;
                            if (t9.a_2.a(text, secondEnd, '.')) {
                                int fractionStart = secondEnd + 1;
                                int fractionEnd = fractionStart + 1;
                                // fractionEnd walks past every digit after the dot, so end ends up
                                // after all of them, even though at most three are used.
                                while (fractionEnd < text.length()) {
                                    char digit = text.charAt(fractionEnd);
                                    if (digit < '0' || digit > '9') {
                                        break;
                                    }
                                    fractionEnd++;
                                }
                                // Only the first three fraction digits are used as milliseconds
                                int parseEnd = Math.min(fractionEnd, fractionStart + 3);
                                millis = t9.a_2.b(fractionStart, parseEnd, text);
                                int digits = parseEnd - fractionStart;
                                // Short fractions are scaled to milliseconds: ".5" gives 5 * 100 =
                                // 500 and ".12" gives 12 * 10 = 120. A fraction such as ".123456"
                                // reads 123 and skips the rest.
                                if (digits == 1) {
                                    millis *= 100;
                                } else if (digits == 2) {
                                    millis *= 10;
                                }
                                end = fractionEnd;
                            }
                        }
                    }
                }
                // A date with nothing after it already returned earlier, so text that ends here is
                // a time with no zone indicator.
                if (text.length() <= end) {
                    throw new IllegalArgumentException("No time zone indicator");
                }
                char indicator = text.charAt(end);
                TimeZone timeZone = t9.a_2.a;
                int parsedEnd;
                if (indicator == 'Z') {
                    parsedEnd = end + 1;
                } else if (indicator == '+' || indicator == '-') {
                    // An offset shorter than five characters gets "00" appended, so "+05" becomes
                    // "+0500", and parsedEnd counts the padded length. Only "+0000" and "+00:00"
                    // keep the initial timeZone; any other offset builds a "GMT" id.
                    String offsetText = text.substring(end);
                    if (offsetText.length() < 5) {
                        offsetText = offsetText + "00";
                    }
                    parsedEnd = end + offsetText.length();
                    if (!"+0000".equals(offsetText) && !"+00:00".equals(offsetText)) {
                        String timeZoneId = "GMT" + offsetText;
                        timeZone = TimeZone.getTimeZone(timeZoneId);
                        String resolvedId = timeZone.getID();
                        // TimeZone.getTimeZone normalizes a valid custom id with a colon, so
                        // "GMT+0530" resolves to "GMT+05:30", and removing the colon lets it
                        // match. An id it cannot parse resolves to "GMT", which matches neither
                        // form and throws.
                        if (!resolvedId.equals(timeZoneId) && !resolvedId.replace(":", "").equals(timeZoneId)) {
                            throw new IndexOutOfBoundsException("Mismatching time zone indicator: " + timeZoneId
                                    + " given, resolves to " + timeZone.getID());
                        }
                    }
                } else {
                    throw new IndexOutOfBoundsException("Invalid time zone indicator '" + indicator + "'");
                }
                // On a non-lenient calendar, an out-of-range field such as month 13 makes
                // getTime() throw IllegalArgumentException, which the catch below handles.
                Calendar calendar = new GregorianCalendar(timeZone);
                calendar.setLenient(false);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                calendar.set(Calendar.MILLISECOND, millis);
                position.setIndex(parsedEnd);
                return calendar.getTime();
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                // Both exception types raised above land here. The error offset is position's
                // index, which is moved only just before a successful return, so here it is still
                // 0. An exception with a null or empty message is described by its class name in
                // parentheses.
                String message = text == null ? null : "\"" + text + "\"";

                String message2 = e.getMessage();
                if(message2 == null || message2.isEmpty()) {
                    message2 = "(" + e.getClass().getName() + ")";
                }
                ParseException parseException = new ParseException("Failed to parse date [" + message + "]: " + message2, position.getIndex());
                parseException.initCause(e);
                // The ParseException is kept as the cause, and the message includes the raw text
                // and the value of reader.m().
                throw new n_2("Failed parsing '" + text + "' as Date; at path " + reader.m(), parseException);
            }
        } else {
            reader.Z();
            return null;
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(w9.c_2 writer, Date date) throws IOException {
        if (date == null) {
            writer.l();
            return;
        }

        // Index 0 is always the US-locale format added first by the constructor, so output is the
        // same whichever format parsed the input. Only the format call itself runs under the lock.
        DateFormat dateFormat = this.a.get(0);
        String format;
        synchronized (this.a) {
            format = dateFormat.format(date);

        }
        writer.E(format);
    }
}
