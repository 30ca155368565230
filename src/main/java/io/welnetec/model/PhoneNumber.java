/*
 * Immutable phone number with an id, a country code, a subscriber number, an optional extension,
 * created and updated dates, and an enabled flag.
 */
package io.welnetec.model;

import java.util.Date;
import java.util.UUID;

public final class PhoneNumber {
	private final UUID id;
	private final Integer countryCode;
	private final String subscriberNumber;
	private final String extension;
	private final Date created;
	private final Date updated;
	private final Boolean enabled;
	public PhoneNumber(UUID id, Integer countryCode, String subscriberNumber, String extension, Date created, Date updated, Boolean enabled) {
		this.id = id;
		this.countryCode = countryCode;
		this.subscriberNumber = subscriberNumber;
		this.extension = extension;
		this.created = created;
		this.updated = updated;
		this.enabled = enabled;
	}
	/**
	 * Makes a new, enabled number with a random id, using the one timestamp for both created and
	 * updated.
	 */
	public PhoneNumber(int countryCode, String subscriberNumber, String extension, Date timestamp) {
		this(UUID.randomUUID(), countryCode, subscriberNumber, extension, timestamp, timestamp, true);
	}
	public UUID getId() {
		return id;
	}
	public Integer getCountryCode() {
		return countryCode;
	}
	public String getSubscriberNumber() {
		return subscriberNumber;
	}
	public String getExtension() {
		return extension;
	}
	public Date getCreated() {
		return created;
	}
	public Date getUpdated() {
		return updated;
	}
	public Boolean isEnabled() {
		return enabled;
	}
	/**
	 * Joins the parts with no separator: country code 1 and subscriber number 2025550123 give
	 * +12025550123. The extension is left out.
	 */
	public String getE164Number() {
		return "+" + countryCode + subscriberNumber;
	}
}
