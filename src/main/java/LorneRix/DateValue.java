package LorneRix;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * A point in time read from text: a date, a date and time, or either with a zone offset.
 */
public class DateValue {

	private ZonedDateTime value;

	private DateValue(ZonedDateTime value) {
		this.value = value;
	}

	public static DateValue parse(String text) throws CatalogException {
		// Defaults: local time, lenient.
		return parse(text, false, true);
	}

	/**
	 * Text without a zone is read as UTC when utc is set, else as local time. Lenient reading rolls
	 * an overflowing field over (February 30 is March 1 or 2).
	 */
	public static DateValue parse(String text, boolean utc, boolean lenient) throws CatalogException {
		ZoneId zone = utc ? ZoneOffset.UTC : ZoneId.systemDefault();
		ResolverStyle style = lenient ? ResolverStyle.LENIENT : ResolverStyle.STRICT;
		// A space between date and time becomes the T that ISO needs.
		String t = text == null ? "" : text.trim().replace(' ', 'T');
		try {
			// Text with an offset keeps that offset; neither utc nor the resolver style applies to
			// it.
			return new DateValue(OffsetDateTime.parse(t).toZonedDateTime());
		} catch (DateTimeParseException e) {
			// no zone offset: read below as a local date and time
		}
		try {
			// Text of ten characters or fewer is read as a date alone, at the start of that day in
			// zone.
			if (t.length() <= 10)
				return new DateValue(LocalDate.parse(t, DateTimeFormatter.ISO_LOCAL_DATE.withResolverStyle(style)).atStartOfDay(zone));
			return new DateValue(LocalDateTime.parse(t, DateTimeFormatter.ISO_LOCAL_DATE_TIME.withResolverStyle(style)).atZone(zone));
		} catch (DateTimeParseException e) {
			// The message shows the text as given, before trimming.
			throw ErrorFactory.create(393220, "Could not read the date '{0}'.", text);
		}
	}

	public void shiftDays(int days) {
		// Days are added in the value's zone, and the local time of day is kept across offset
		// changes.
		value = value.plusDays(days);
	}

	public String format(String pattern) {
		return format(pattern, false);
	}

	/**
	 * Formats in UTC when utc is set, else in local time.
	 */
	public String format(String pattern, boolean utc) {
		ZoneId zone = utc ? ZoneOffset.UTC : ZoneId.systemDefault();
		// The same instant is shown in the chosen zone; pattern letters follow DateTimeFormatter.
		return DateTimeFormatter.ofPattern(pattern).format(value.withZoneSameInstant(zone));
	}
}
