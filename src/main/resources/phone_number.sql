CREATE TABLE IF NOT EXISTS phone_number (
	id CHAR(36) NOT NULL PRIMARY KEY,
	country_code INT NOT NULL,
	subscriber_number VARCHAR(14) NOT NULL,
	extension VARCHAR(20) NULL,
	created DATETIME(3) NOT NULL,
	updated DATETIME(3) NOT NULL,
	enabled BOOLEAN NOT NULL
);

-- By id when it is given, else by the numbers, where a null extension matches only a null one.
CREATE OR REPLACE PROCEDURE sp_phone_number__select(IN p_id CHAR(36), IN p_country_code INT, IN p_subscriber_number VARCHAR(14), IN p_extension VARCHAR(20))
	SELECT id, country_code, subscriber_number, extension, created, updated, enabled FROM phone_number
	WHERE IF(p_id IS NOT NULL, id = p_id, country_code = p_country_code AND subscriber_number = p_subscriber_number AND extension <=> p_extension);

CREATE OR REPLACE PROCEDURE sp_phone_number__insert(IN p_id CHAR(36), IN p_country_code INT, IN p_subscriber_number VARCHAR(14), IN p_extension VARCHAR(20), IN p_created DATETIME(3), IN p_updated DATETIME(3), IN p_enabled BOOLEAN)
	INSERT INTO phone_number VALUES (p_id, p_country_code, p_subscriber_number, p_extension, p_created, p_updated, p_enabled);

CREATE OR REPLACE PROCEDURE sp_phone_number__update(IN p_id CHAR(36), IN p_updated DATETIME(3), IN p_enabled BOOLEAN)
	UPDATE phone_number SET updated = p_updated, enabled = p_enabled WHERE id = p_id;
