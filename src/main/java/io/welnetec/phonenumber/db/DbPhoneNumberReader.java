/*
 * Selects a single phone number through the sp_phone_number__select stored procedure, keyed either
 * by id or by country code, subscriber number and extension. Callers fill the nested Parameters
 * object, whose setters validate each value as it is set. The inherited selection logic then calls
 * applySelectionParameters to bind the four positions and turns the result row into a PhoneNumber
 * with DbPhoneNumberAssigner. validateParameters demands either an id or both country code and
 * subscriber number.
 */
package io.welnetec.phonenumber.db;

import io.welnetec.db.DbAbstractStatement;
import io.welnetec.db.DbAssigner;
import io.welnetec.db.DbSelectItem;
import io.welnetec.model.PhoneNumber;
import io.welnetec.parameter.AbstractParameters;
import io.welnetec.parameter.ParametersDependency;
import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.IntegerValidator;
import io.welnetec.validator.LongValidator;
import io.welnetec.validator.Nouns;
import io.welnetec.validator.StringValidator;

import java.sql.SQLException;
import java.util.UUID;

public final class DbPhoneNumberReader extends DbAbstractStatement implements DbSelectItem<PhoneNumber>, ParametersDependency<DbPhoneNumberReader.Parameters> {
	/**
	 * Four parameters, matching the four positions bound in applyCommonParameters.
	 */
	private static final String SELECTION_STORED_PROCEDURE = formatStoredProcedure("sp_phone_number__select", 4);
	private final Parameters dbParameters = new Parameters();
	private final DbAssigner<PhoneNumber> dbAssigner = new DbPhoneNumberAssigner();
	/**
	 * All four positions are bound on every call, so keys the caller never set are sent with their
	 * null defaults.
	 */
	private void applyCommonParameters() throws SQLException {
		setUuid(1, getParameters().getPhoneNumberId());
		setInteger(2, getParameters().getCountryCode());
		setString(3, getParameters().getSubscriberNumber());
		setString(4, getParameters().getExtension());
	}
	@Override
	public void applySelectionParameters() throws SQLException {
		logClassMethod("applySelectionParameters()");
		applyCommonParameters();
	}
	@Override
	public DbAssigner<PhoneNumber> getDbAssigner() {
		return dbAssigner;
	}
	@Override
	public Class<PhoneNumber> getElementClass() {
		return PhoneNumber.class;
	}
	@Override
	public Parameters getParameters() {
		return dbParameters;
	}
	@Override
	public String getSelectionStoredProcedure() {
		return SELECTION_STORED_PROCEDURE;
	}
	public static final class Parameters extends AbstractParameters {
		private static final long serialVersionUID = -46863727011351511L;
		private UUID phoneNumberId = null;
		private Integer countryCode = null;
		private String subscriberNumber = null;
		private String extension = null;
		@Override
		public void clearParameters() {
			phoneNumberId = null;
			countryCode = null;
			subscriberNumber = null;
			extension = null;
		}
		public UUID getPhoneNumberId() {
			return phoneNumberId;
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
		public void setPhoneNumberId(UUID phoneNumberId) {
			logClassMethod("setPhoneNumberId(%s)", phoneNumberId);
			this.phoneNumberId = phoneNumberId;
		}
		public void setCountryCode(int countryCode) {
			logClassMethod("setCountryCode(%s)", countryCode);
			// Country codes outside 1 to 99,999 are rejected, for example 0 or 100000.
			IntegerValidator.the(Nouns.ARGUMENT, "countryCode", countryCode).minimum(1).maximum(99_999).validate();
			this.countryCode = countryCode;
		}
		public void setSubscriberNumber(String subscriberNumber) {
			logClassMethod("setSubscriberNumber(%s)", subscriberNumber);
			// Two checks apply in turn: the text may be at most 14 characters, then its parsed
			// value must lie between 1000 and 9,999,999,999,999. So "999" fails while "1000"
			// passes, and non-numeric text makes Long.parseLong throw NumberFormatException before
			// the range check.
			StringValidator.the(Nouns.ARGUMENT, "subscriberNumber", subscriberNumber).maximumLength(14).validate();
			long subscriberNumberLong = Long.parseLong(subscriberNumber);
			LongValidator.the(Nouns.ARGUMENT, "subscriberNumber", subscriberNumberLong).minimum(1000L).maximum(9999999999999L).validate();
			this.subscriberNumber = subscriberNumber;
		}
		public void setExtension(String extension) {
			logClassMethod("setExtension(%s)", extension);
			// Unlike the subscriber number, the extension may be null; otherwise it is limited to
			// 20 characters.
			StringValidator.the(Nouns.ARGUMENT, "extension", extension).allowNull().maximumLength(20).validate();
			this.extension = extension;
		}
		@Override
		public void validateParameters() {
			// The check passes when an id is set, or when both country code and subscriber number
			// are set; the extension is never required. Example: id null, country code 1 and
			// subscriber number null throws.
			if (phoneNumberId == null && (countryCode == null || subscriberNumber == null)) {
				throw new IllegalStateException(Sentence.allThe(io.welnetec.sentence.Nouns.PROPERTIES, new String[]{"phoneNumberId", "countryCode", "subscriberNumber"}).are(Superlatives.NULL).period());
			}
		}
	}
}
