/*
 * Stores one user record, with nine nested objects flattened into prefixed columns of the SQLite
 * table user, and reads it back by hash code, using the Room persistence library. Writes go
 * through insert, which binds every field to a single INSERT OR REPLACE statement, and through
 * deleteAll, which empties the table; save runs the inherited save logic inside one transaction.
 * Reads come in two forms with identical row-to-object mapping: observeById returns a Flow that
 * queries again whenever the user table changes, and getById queries once on the calling thread.
 * Both directions share one DocumentTypeConverter and two private VehicleOwnerRole helpers, so
 * text written on one side must parse on the other.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import cz.telsatia.smilecarweb.data.model.Company;
import cz.telsatia.smilecarweb.data.model.Document;
import cz.telsatia.smilecarweb.data.model.DocumentState;
import cz.telsatia.smilecarweb.data.model.DocumentType;
import cz.telsatia.smilecarweb.data.model.DrivingLicense;
import cz.telsatia.smilecarweb.data.model.IdCard;
import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.UserCountry;
import cz.telsatia.smilecarweb.data.model.UserData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDao;
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole;
import cz.telsatia.smilecarweb.data.model.UserState;
import cz.telsatia.smilecarweb.data.model.VehicleOwnerRole;
import cz.telsatia.smilecarweb.data.model.Verification;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.screen.DocumentTypeConverter;
import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO over one RoomDatabase handle. The statement objects built in the constructor are
 * reused for the life of the instance, while each query method builds and releases its own
 * statement per call. Inherits from UserOauthDaoBase, whose save is called from the save override
 * here.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class UserOauthDaoImpl extends UserOauthDaoBase {
  // Database handle shared by every method. It opens and closes transactions, runs the queries,
  // and is the owner that the insertion adapter and the shared delete statement are registered
  // with.
  private final RoomDatabase __db;

  // Single converter instance used in both directions: user state, registration role, document
  // state and type, and the JSON form of document lists. Whatever text it writes for a value, its
  // matching read method must turn back into the same value, or rows written by insert will not
  // round-trip through getById or observeById.
  private final DocumentTypeConverter __converters = new DocumentTypeConverter();

  // Compiles and binds the upsert statement for one entity; insert passes entities to it one at a
  // time.
  private final EntityInsertionAdapter __insertionAdapterOfUserOauthDao;

  // One reusable DELETE statement. Callers must pair acquire with release, as deleteAll does in a
  // finally block, so the compiled statement goes back for reuse even if the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapter and the delete statement to the database; nothing is compiled or
  // executed here, so constructing the DAO does not touch the table.
  public UserOauthDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL through createQuery and fills the placeholders through bind
    // each time an entity is inserted.
    this.__insertionAdapterOfUserOauthDao = new EntityInsertionAdapter<UserOauthDao>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder positions: hashCode is 1, the plain user fields
        // run to isOwner at 20, and then come the loc_ columns 21 to 29, data_ 30 to 43, comp_ 44
        // to 48, ver_ 49 to 53, rew_ 54 to 55, avatar 56 to 61, id_card 62 to 67, dl 68 to 73 and
        // country_ 74 to 75. bindEntity uses exactly these indices, so adding or moving a column
        // means shifting every later index there. OR REPLACE means a row that violates a
        // uniqueness constraint of the table replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `user` (`hashCode`,`email`,`fullName`,`shortName`,`createdAt`,`state`,`ratingAverageFloat`,`ratingAverageInt`,`ratingCount`,`shareCode`,`isReferralCodeEditable`,`tripsAsUser`,`tripsAsOwner`,`acceptedTrips`,`responsedTrips`,`allTripsAsOwner`,`invitationCode`,`acceptanceRatio`,`registrationRole`,`isOwner`,`loc_id`,`loc_type`,`loc_countryCode`,`loc_city`,`loc_street`,`loc_houseNumber`,`loc_zip`,`loc_lat`,`loc_lon`,`data_locale`,`data_forename`,`data_surname`,`data_phone`,`data_bankAccount`,`data_birthday`,`data_birthNumber`,`data_birthNumberFilled`,`data_sex`,`data_aboutMe`,`data_paymentVariable`,`data_vehicleOwnerRole`,`data_birthNumberScreenSkipped`,`data_birthplace`,`comp_name`,`comp_cin`,`comp_vat`,`comp_vatPayer`,`comp_courtRegistration`,`ver_basicInfo`,`ver_email`,`ver_phone`,`ver_drivingLicenseFront`,`ver_drivingLicenseBack`,`rew_currency`,`rew_amount`,`avatarhash`,`avatarmimeType`,`avatarstate`,`avatarisPublic`,`avatarcdnIdent`,`avatartype`,`id_cardid`,`id_cardapprovedAt`,`id_cardidentificationNumber`,`id_cardexpirationDate`,`id_cardhasExpirationDate`,`id_carddocuments`,`dlid`,`dlapprovedAt`,`dlidentificationNumber`,`dlexpirationDate`,`dlhasExpirationDate`,`dldocuments`,`country_currency`,`country_countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Entry point the adapter calls for each entity. It only forwards to bindEntity, which holds
      // the whole mapping.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserOauthDao entity) {
        bindEntity(stmt, entity);
      }

      // Writes every field of the entity to its placeholder. Nullable scalars become SQL NULL when
      // absent; booleans become 1 or 0; enums, the registration role and document lists pass
      // through the converters. Each nested object writes either all of its own columns or, when
      // the object itself is null, NULL into every one of them, so no value from an earlier bind
      // is left behind in the reused statement.
      @SuppressWarnings("unchecked")
      protected void bindEntity(final SupportSQLiteStatement stmt, final UserOauthDao entity) {
        // The hash code is the only field in this first group bound with no null branch. It is
        // also the key that observeById and getById filter on, and the read side takes it from the
        // cursor unconditionally.
        stmt.bindString(1, entity.getHashCode());
        if (entity.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEmail());
        }
        if (entity.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFullName());
        }
        if (entity.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getShortName());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCreatedAt());
        }
        // The null check happens before the converter is called, so userStateToString only ever
        // sees a real state; a missing state, or a converter result of null, is stored as SQL
        // NULL.
        final String _tmp = entity.getState() == null ? null : __converters.userStateToString(entity.getState());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (entity.getRatingAverageFloat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, entity.getRatingAverageFloat());
        }
        if (entity.getRatingAverageInt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getRatingAverageInt());
        }
        if (entity.getRatingCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getRatingCount());
        }
        if (entity.getShareCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getShareCode());
        }
        // Non-nullable boolean, stored as an integer: true becomes 1 and false becomes 0. The read
        // side treats any nonzero value as true.
        final int _tmp_1 = entity.isReferralCodeEditable() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (entity.getTripsAsUser() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getTripsAsUser());
        }
        if (entity.getTripsAsOwner() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getTripsAsOwner());
        }
        if (entity.getAcceptedTrips() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getAcceptedTrips());
        }
        if (entity.getResponsedTrips() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getResponsedTrips());
        }
        if (entity.getAllTripsAsOwner() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getAllTripsAsOwner());
        }
        if (entity.getInvitationCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getInvitationCode());
        }
        if (entity.getAcceptanceRatio() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getAcceptanceRatio());
        }
        // Unlike the state above, the role goes to the converter without a null guard, so
        // userRegistrationRoleToString decides what a null role becomes. Only a null result from
        // the converter turns into SQL NULL.
        final String _tmp_2 = __converters.userRegistrationRoleToString(entity.getRegistrationRole());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        final int _tmp_3 = entity.isOwner() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // Location is flattened into the loc_ columns 21 to 29. Example: a Location with only a
        // city set writes that city at 24 and NULL at the other eight positions. Lat and lon are
        // widened from Float to double, which is exact, so getFloat on the read side returns the
        // same values.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpLocation.getId());
          }
          if (_tmpLocation.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLocation.getType());
          }
          if (_tmpLocation.getCountryCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLocation.getCountryCode());
          }
          if (_tmpLocation.getCity() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpLocation.getCity());
          }
          if (_tmpLocation.getStreet() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLocation.getStreet());
          }
          if (_tmpLocation.getHouseNumber() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLocation.getHouseNumber());
          }
          if (_tmpLocation.getZip() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLocation.getZip());
          }
          if (_tmpLocation.getLat() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindDouble(28, _tmpLocation.getLat());
          }
          if (_tmpLocation.getLon() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindDouble(29, _tmpLocation.getLon());
          }
        } else {
          // A null Location clears all nine loc_ columns. On read, nine NULLs rebuild as a null
          // Location, so a Location whose fields are all null also comes back as null rather than
          // as an empty object.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // UserData fills the data_ columns 30 to 43 in the order of its fields; the read side must
        // rebuild UserData with its constructor arguments in this same order.
        final UserData _tmpData = entity.getData();
        if (_tmpData != null) {
          if (_tmpData.getLocale() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpData.getLocale());
          }
          if (_tmpData.getForename() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpData.getForename());
          }
          if (_tmpData.getSurname() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpData.getSurname());
          }
          if (_tmpData.getPhone() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpData.getPhone());
          }
          if (_tmpData.getBankAccount() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpData.getBankAccount());
          }
          if (_tmpData.getBirthday() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpData.getBirthday());
          }
          if (_tmpData.getBirthNumber() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpData.getBirthNumber());
          }
          // Nullable Boolean kept as three states: null becomes SQL NULL, true becomes 1 and false
          // becomes 0. The same pattern is used for birthNumberScreenSkipped, vatPayer, the two
          // driving-licence verification flags and both hasExpirationDate fields.
          final Integer _tmp_4;
          if (_tmpData.getBirthNumberFilled() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpData.getBirthNumberFilled() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_4);
          }
          if (_tmpData.getSex() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpData.getSex());
          }
          if (_tmpData.getAboutMe() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpData.getAboutMe());
          }
          if (_tmpData.getPaymentVariable() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpData.getPaymentVariable());
          }
          // The role is stored by the private helper as its constant name text. The null check
          // comes first because the helper switches on the value and would not accept null.
          if (_tmpData.getVehicleOwnerRole() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, __VehicleOwnerRole_enumToString(_tmpData.getVehicleOwnerRole()));
          }
          final Integer _tmp_5;
          if (_tmpData.getBirthNumberScreenSkipped() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpData.getBirthNumberScreenSkipped() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_5);
          }
          if (_tmpData.getBirthplace() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpData.getBirthplace());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // Company writes the comp_ columns 44 to 48. vatPayer is the only three-state boolean in
        // this group, and a null Company clears all five columns.
        final Company _tmpCompany = entity.getCompany();
        if (_tmpCompany != null) {
          if (_tmpCompany.getName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCompany.getName());
          }
          if (_tmpCompany.getCin() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCompany.getCin());
          }
          if (_tmpCompany.getVat() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCompany.getVat());
          }
          final Integer _tmp_6;
          if (_tmpCompany.getVatPayer() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpCompany.getVatPayer() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmp_6);
          }
          if (_tmpCompany.getCourtRegistration() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpCompany.getCourtRegistration());
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
        // Verification writes the ver_ columns 49 to 53. A null Verification clears all five
        // columns, which the read side treats as no Verification at all.
        final Verification _tmpVerification = entity.getVerification();
        if (_tmpVerification != null) {
          // basicInfo, email and phone are plain booleans and are always written as 1 or 0 when a
          // Verification is present. So any present Verification makes these three columns
          // non-NULL, which is enough for the read side to rebuild it.
          final int _tmp_7 = _tmpVerification.getBasicInfo() ? 1 : 0;
          stmt.bindLong(49, _tmp_7);
          final int _tmp_8 = _tmpVerification.getEmail() ? 1 : 0;
          stmt.bindLong(50, _tmp_8);
          final int _tmp_9 = _tmpVerification.getPhone() ? 1 : 0;
          stmt.bindLong(51, _tmp_9);
          final Integer _tmp_10;
          if (_tmpVerification.getDrivingLicenseFront() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpVerification.getDrivingLicenseFront() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindLong(52, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpVerification.getDrivingLicenseBack() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpVerification.getDrivingLicenseBack() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmp_11);
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        // Price fills rew_currency and rew_amount. The currency is bound with no null branch, so a
        // present Price is expected to carry one.
        final Price _tmpReward = entity.getReward();
        if (_tmpReward != null) {
          stmt.bindString(54, _tmpReward.getCurrency());
          // The amount is a float widened to double. Widening is exact, so reading it back with
          // getFloat returns the same float; for example 19.99f goes out and comes back as 19.99f.
          stmt.bindDouble(55, _tmpReward.getAmount());
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // The avatar Document fills columns 56 to 61. Only cdnIdent has a null branch; hash and
        // mimeType are bound directly, and state, isPublic and type are always written when an
        // avatar exists.
        final Document _tmpAvatarDocument = entity.getAvatarDocument();
        if (_tmpAvatarDocument != null) {
          stmt.bindString(56, _tmpAvatarDocument.getHash());
          stmt.bindString(57, _tmpAvatarDocument.getMimeType());
          // Both enum-like document fields go through the shared converter. Its read counterparts,
          // stringToDocumentState and stringToDocumentType, must accept every text written here.
          stmt.bindString(58, __converters.documentStateToString(_tmpAvatarDocument.getState()));
          final int _tmp_12 = _tmpAvatarDocument.isPublic() ? 1 : 0;
          stmt.bindLong(59, _tmp_12);
          if (_tmpAvatarDocument.getCdnIdent() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpAvatarDocument.getCdnIdent());
          }
          stmt.bindString(61, __converters.documentTypeToString(_tmpAvatarDocument.getType()));
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        // The IdCard fills the id_card columns 62 to 67. Its document list is turned into one JSON
        // text column rather than into separate rows.
        final IdCard _tmpIdCard = entity.getIdCard();
        if (_tmpIdCard != null) {
          if (_tmpIdCard.getId() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpIdCard.getId());
          }
          if (_tmpIdCard.getApprovedAt() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpIdCard.getApprovedAt());
          }
          if (_tmpIdCard.getIdentificationNumber() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpIdCard.getIdentificationNumber());
          }
          if (_tmpIdCard.getExpirationDate() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpIdCard.getExpirationDate());
          }
          final Integer _tmp_13;
          if (_tmpIdCard.getHasExpirationDate() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpIdCard.getHasExpirationDate() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmp_13);
          }
          // documentsToJson receives the list as is, even if it is null; only a null result from
          // the converter is stored as SQL NULL. The read side passes the column text, or null, to
          // jsonToDocuments.
          final String _tmp_14 = __converters.documentsToJson(_tmpIdCard.getDocuments());
          if (_tmp_14 == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmp_14);
          }
        } else {
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
        }
        // Same layout as the IdCard, using the dl columns 68 to 73. The two groups are kept apart
        // only by their column prefix, so their bind indices must not overlap.
        final DrivingLicense _tmpDrivingLicense = entity.getDrivingLicense();
        if (_tmpDrivingLicense != null) {
          if (_tmpDrivingLicense.getId() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpDrivingLicense.getId());
          }
          if (_tmpDrivingLicense.getApprovedAt() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpDrivingLicense.getApprovedAt());
          }
          if (_tmpDrivingLicense.getIdentificationNumber() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpDrivingLicense.getIdentificationNumber());
          }
          if (_tmpDrivingLicense.getExpirationDate() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpDrivingLicense.getExpirationDate());
          }
          final Integer _tmp_15;
          if (_tmpDrivingLicense.getHasExpirationDate() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpDrivingLicense.getHasExpirationDate() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_15);
          }
          final String _tmp_16 = __converters.documentsToJson(_tmpDrivingLicense.getDocuments());
          if (_tmp_16 == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmp_16);
          }
        } else {
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
        }
        // UserCountry fills the last two columns, 74 and 75. Both values are bound with no null
        // branch, so a present UserCountry is expected to carry both; a null one clears the two
        // columns.
        final UserCountry _tmpUserCountryData = entity.getUserCountryData();
        if (_tmpUserCountryData != null) {
          stmt.bindString(74, _tmpUserCountryData.getCurrency());
          stmt.bindString(75, _tmpUserCountryData.getCountryCode());
        } else {
          stmt.bindNull(74);
          stmt.bindNull(75);
        }
      }
    };
    // Deletes every row of the table; there is no WHERE clause, so deleteAll cannot remove a
    // single user.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Upserts one user inside its own transaction. If binding or executing throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back. When called
  // inside an enclosing transaction, as save may do, the write commits only when that outer
  // transaction succeeds.
  @Override
  public void insert(final UserOauthDao user) {
    // Room check that this blocking call is not made from within a suspending transaction on the
    // current thread; in that case it throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserOauthDao.insert(user);
      // Must come after the insert and before endTransaction; without it endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all stored users in one transaction. The statement is acquired outside the transaction
  // and released in the outer finally, so it is returned even when beginTransaction or the delete
  // throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE statement. Every acquire must be matched by the release
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement after the transaction has ended, whether it committed or rolled
      // back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a cold Flow of the user with the given hash code. It emits null when no row matches
  // and emits again after writes to the user table, for example after insert or deleteAll. The
  // bound query object lives as long as the Flow's callable, so it is reused on every emission.
  @Override
  public Flow<UserOauthDao> observeById(final String userHashCode) {
    final String _sql = "SELECT * FROM user WHERE hashCode = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; the hash code is bound at position 1
    // once, here, and stays bound for every later emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userHashCode);
    // The false argument runs the callable outside a transaction, and the array lists the tables
    // whose changes trigger another query; only user is watched, so changes to other tables never
    // cause a new emission.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<UserOauthDao>() {
      @Override
      public UserOauthDao call() throws Exception {
        // Each emission opens a new cursor over the same bound statement; the finally block closes
        // it after the row is mapped, even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns in the table does not
          // matter. They are resolved before checking for a row, so a table missing any of these
          // columns throws even when no user matches.
          final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfRatingAverageFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAverageFloat");
          final int _cursorIndexOfRatingAverageInt = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAverageInt");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
          final int _cursorIndexOfIsReferralCodeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isReferralCodeEditable");
          final int _cursorIndexOfTripsAsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "tripsAsUser");
          final int _cursorIndexOfTripsAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "tripsAsOwner");
          final int _cursorIndexOfAcceptedTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTrips");
          final int _cursorIndexOfResponsedTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "responsedTrips");
          final int _cursorIndexOfAllTripsAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "allTripsAsOwner");
          final int _cursorIndexOfInvitationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationCode");
          final int _cursorIndexOfAcceptanceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceRatio");
          final int _cursorIndexOfRegistrationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationRole");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_id");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_type");
          final int _cursorIndexOfLocationCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_countryCode");
          final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_city");
          final int _cursorIndexOfLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_street");
          final int _cursorIndexOfLocationHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_houseNumber");
          final int _cursorIndexOfLocationZip = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_zip");
          final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lat");
          final int _cursorIndexOfLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lon");
          final int _cursorIndexOfDataLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "data_locale");
          final int _cursorIndexOfDataForename = CursorUtil.getColumnIndexOrThrow(_cursor, "data_forename");
          final int _cursorIndexOfDataSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "data_surname");
          final int _cursorIndexOfDataPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "data_phone");
          final int _cursorIndexOfDataBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "data_bankAccount");
          final int _cursorIndexOfDataBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthday");
          final int _cursorIndexOfDataBirthNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthNumber");
          final int _cursorIndexOfDataBirthNumberFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthNumberFilled");
          final int _cursorIndexOfDataSex = CursorUtil.getColumnIndexOrThrow(_cursor, "data_sex");
          final int _cursorIndexOfDataAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "data_aboutMe");
          final int _cursorIndexOfDataPaymentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "data_paymentVariable");
          final int _cursorIndexOfDataVehicleOwnerRole = CursorUtil.getColumnIndexOrThrow(_cursor, "data_vehicleOwnerRole");
          final int _cursorIndexOfDataBirthNumberScreenSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthNumberScreenSkipped");
          final int _cursorIndexOfDataBirthplace = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthplace");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_name");
          final int _cursorIndexOfCompanyCin = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_cin");
          final int _cursorIndexOfCompanyVat = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_vat");
          final int _cursorIndexOfCompanyVatPayer = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_vatPayer");
          final int _cursorIndexOfCompanyCourtRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_courtRegistration");
          final int _cursorIndexOfVerificationBasicInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_basicInfo");
          final int _cursorIndexOfVerificationEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_email");
          final int _cursorIndexOfVerificationPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_phone");
          final int _cursorIndexOfVerificationDrivingLicenseFront = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_drivingLicenseFront");
          final int _cursorIndexOfVerificationDrivingLicenseBack = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_drivingLicenseBack");
          final int _cursorIndexOfRewardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rew_currency");
          final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rew_amount");
          final int _cursorIndexOfAvatarDocumentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarhash");
          final int _cursorIndexOfAvatarDocumentMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarmimeType");
          final int _cursorIndexOfAvatarDocumentState = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarstate");
          final int _cursorIndexOfAvatarDocumentIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarisPublic");
          final int _cursorIndexOfAvatarDocumentCdnIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarcdnIdent");
          final int _cursorIndexOfAvatarDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "avatartype");
          final int _cursorIndexOfIdCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardid");
          final int _cursorIndexOfIdCardApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardapprovedAt");
          final int _cursorIndexOfIdCardIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardidentificationNumber");
          final int _cursorIndexOfIdCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardexpirationDate");
          final int _cursorIndexOfIdCardHasExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardhasExpirationDate");
          final int _cursorIndexOfIdCardDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "id_carddocuments");
          final int _cursorIndexOfDrivingLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "dlid");
          final int _cursorIndexOfDrivingLicenseApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dlapprovedAt");
          final int _cursorIndexOfDrivingLicenseIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dlidentificationNumber");
          final int _cursorIndexOfDrivingLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dlexpirationDate");
          final int _cursorIndexOfDrivingLicenseHasExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dlhasExpirationDate");
          final int _cursorIndexOfDrivingLicenseDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "dldocuments");
          final int _cursorIndexOfUserCountryDataCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
          final int _cursorIndexOfUserCountryDataCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_countryCode");
          final UserOauthDao _result;
          // LIMIT 1 means at most one row; moveToFirst fails only when the hash code matches
          // nothing, and the result is then null.
          if (_cursor.moveToFirst()) {
            final String _tmpHashCode;
            // Read with no NULL check, matching the write side, which always binds the hash code.
            _tmpHashCode = _cursor.getString(_cursorIndexOfHashCode);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final UserState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            // Null column text bypasses the converter and yields a null state, mirroring the guard
            // on the write side.
            _tmpState = _tmp == null ? null : __converters.stringToUserState(_tmp);
            final Float _tmpRatingAverageFloat;
            if (_cursor.isNull(_cursorIndexOfRatingAverageFloat)) {
              _tmpRatingAverageFloat = null;
            } else {
              _tmpRatingAverageFloat = _cursor.getFloat(_cursorIndexOfRatingAverageFloat);
            }
            final Integer _tmpRatingAverageInt;
            if (_cursor.isNull(_cursorIndexOfRatingAverageInt)) {
              _tmpRatingAverageInt = null;
            } else {
              _tmpRatingAverageInt = _cursor.getInt(_cursorIndexOfRatingAverageInt);
            }
            final Integer _tmpRatingCount;
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _tmpRatingCount = null;
            } else {
              _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
            }
            final String _tmpShareCode;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShareCode = null;
            } else {
              _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
            }
            final boolean _tmpIsReferralCodeEditable;
            final int _tmp_1;
            // Non-nullable flag read as an integer; any nonzero value means true, so 1 written by
            // insert reads back as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReferralCodeEditable);
            _tmpIsReferralCodeEditable = _tmp_1 != 0;
            final Integer _tmpTripsAsUser;
            if (_cursor.isNull(_cursorIndexOfTripsAsUser)) {
              _tmpTripsAsUser = null;
            } else {
              _tmpTripsAsUser = _cursor.getInt(_cursorIndexOfTripsAsUser);
            }
            final Integer _tmpTripsAsOwner;
            if (_cursor.isNull(_cursorIndexOfTripsAsOwner)) {
              _tmpTripsAsOwner = null;
            } else {
              _tmpTripsAsOwner = _cursor.getInt(_cursorIndexOfTripsAsOwner);
            }
            final Integer _tmpAcceptedTrips;
            if (_cursor.isNull(_cursorIndexOfAcceptedTrips)) {
              _tmpAcceptedTrips = null;
            } else {
              _tmpAcceptedTrips = _cursor.getInt(_cursorIndexOfAcceptedTrips);
            }
            final Integer _tmpResponsedTrips;
            if (_cursor.isNull(_cursorIndexOfResponsedTrips)) {
              _tmpResponsedTrips = null;
            } else {
              _tmpResponsedTrips = _cursor.getInt(_cursorIndexOfResponsedTrips);
            }
            final Integer _tmpAllTripsAsOwner;
            if (_cursor.isNull(_cursorIndexOfAllTripsAsOwner)) {
              _tmpAllTripsAsOwner = null;
            } else {
              _tmpAllTripsAsOwner = _cursor.getInt(_cursorIndexOfAllTripsAsOwner);
            }
            final String _tmpInvitationCode;
            if (_cursor.isNull(_cursorIndexOfInvitationCode)) {
              _tmpInvitationCode = null;
            } else {
              _tmpInvitationCode = _cursor.getString(_cursorIndexOfInvitationCode);
            }
            final String _tmpAcceptanceRatio;
            if (_cursor.isNull(_cursorIndexOfAcceptanceRatio)) {
              _tmpAcceptanceRatio = null;
            } else {
              _tmpAcceptanceRatio = _cursor.getString(_cursorIndexOfAcceptanceRatio);
            }
            final UserRegistrationRole _tmpRegistrationRole;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRegistrationRole)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRegistrationRole);
            }
            // The converter receives null directly when the column is NULL, just as the write side
            // passes a null role to userRegistrationRoleToString.
            _tmpRegistrationRole = __converters.stringToUserRegistrationRole(_tmp_2);
            final boolean _tmpIsOwner;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_3 != 0;
            final Location _tmpLocation;
            // A Location is built only if at least one of its nine columns is non-NULL. Example: a
            // row with only loc_city set yields a Location whose city is filled and whose other
            // eight fields are null; a row with all nine NULL yields a null Location.
            if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationType) && _cursor.isNull(_cursorIndexOfLocationCountryCode) && _cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfLocationStreet) && _cursor.isNull(_cursorIndexOfLocationHouseNumber) && _cursor.isNull(_cursorIndexOfLocationZip) && _cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLon))) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfLocationId);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfLocationType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfLocationType);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfLocationCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfLocationCountryCode);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfLocationCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfLocationCity);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfLocationStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfLocationStreet);
              }
              final String _tmpHouseNumber;
              if (_cursor.isNull(_cursorIndexOfLocationHouseNumber)) {
                _tmpHouseNumber = null;
              } else {
                _tmpHouseNumber = _cursor.getString(_cursorIndexOfLocationHouseNumber);
              }
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfLocationZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfLocationZip);
              }
              final Float _tmpLat;
              if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getFloat(_cursorIndexOfLocationLat);
              }
              final Float _tmpLon;
              if (_cursor.isNull(_cursorIndexOfLocationLon)) {
                _tmpLon = null;
              } else {
                _tmpLon = _cursor.getFloat(_cursorIndexOfLocationLon);
              }
              _tmpLocation = new Location(_tmpId,_tmpType,_tmpCountryCode,_tmpCity,_tmpStreet,_tmpHouseNumber,_tmpZip,_tmpLat,_tmpLon);
            } else {
              _tmpLocation = null;
            }
            final UserData _tmpData;
            // Same all-NULL rule for UserData across its fourteen data_ columns; a single non-NULL
            // column, such as data_locale alone, is enough to build a UserData.
            if (!(_cursor.isNull(_cursorIndexOfDataLocale) && _cursor.isNull(_cursorIndexOfDataForename) && _cursor.isNull(_cursorIndexOfDataSurname) && _cursor.isNull(_cursorIndexOfDataPhone) && _cursor.isNull(_cursorIndexOfDataBankAccount) && _cursor.isNull(_cursorIndexOfDataBirthday) && _cursor.isNull(_cursorIndexOfDataBirthNumber) && _cursor.isNull(_cursorIndexOfDataBirthNumberFilled) && _cursor.isNull(_cursorIndexOfDataSex) && _cursor.isNull(_cursorIndexOfDataAboutMe) && _cursor.isNull(_cursorIndexOfDataPaymentVariable) && _cursor.isNull(_cursorIndexOfDataVehicleOwnerRole) && _cursor.isNull(_cursorIndexOfDataBirthNumberScreenSkipped) && _cursor.isNull(_cursorIndexOfDataBirthplace))) {
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfDataLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfDataLocale);
              }
              final String _tmpForename;
              if (_cursor.isNull(_cursorIndexOfDataForename)) {
                _tmpForename = null;
              } else {
                _tmpForename = _cursor.getString(_cursorIndexOfDataForename);
              }
              final String _tmpSurname;
              if (_cursor.isNull(_cursorIndexOfDataSurname)) {
                _tmpSurname = null;
              } else {
                _tmpSurname = _cursor.getString(_cursorIndexOfDataSurname);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfDataPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfDataPhone);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfDataBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfDataBankAccount);
              }
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfDataBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfDataBirthday);
              }
              final String _tmpBirthNumber;
              if (_cursor.isNull(_cursorIndexOfDataBirthNumber)) {
                _tmpBirthNumber = null;
              } else {
                _tmpBirthNumber = _cursor.getString(_cursorIndexOfDataBirthNumber);
              }
              final Boolean _tmpBirthNumberFilled;
              // Three-state read: SQL NULL gives a null Boolean, 0 gives false, and any other
              // integer gives true.
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDataBirthNumberFilled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfDataBirthNumberFilled);
              }
              if (_tmp_4 == null) {
                _tmpBirthNumberFilled = null;
              } else {
                _tmpBirthNumberFilled = _tmp_4 != 0;
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfDataSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfDataSex);
              }
              final String _tmpAboutMe;
              if (_cursor.isNull(_cursorIndexOfDataAboutMe)) {
                _tmpAboutMe = null;
              } else {
                _tmpAboutMe = _cursor.getString(_cursorIndexOfDataAboutMe);
              }
              final String _tmpPaymentVariable;
              if (_cursor.isNull(_cursorIndexOfDataPaymentVariable)) {
                _tmpPaymentVariable = null;
              } else {
                _tmpPaymentVariable = _cursor.getString(_cursorIndexOfDataPaymentVariable);
              }
              final VehicleOwnerRole _tmpVehicleOwnerRole;
              if (_cursor.isNull(_cursorIndexOfDataVehicleOwnerRole)) {
                _tmpVehicleOwnerRole = null;
              } else {
                // Stored text goes through the private helper, which throws
                // IllegalArgumentException for anything other than the three known names; that
                // exception leaves the callable, and the finally block still closes the cursor.
                _tmpVehicleOwnerRole = __VehicleOwnerRole_stringToEnum(_cursor.getString(_cursorIndexOfDataVehicleOwnerRole));
              }
              final Boolean _tmpBirthNumberScreenSkipped;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDataBirthNumberScreenSkipped)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDataBirthNumberScreenSkipped);
              }
              if (_tmp_5 == null) {
                _tmpBirthNumberScreenSkipped = null;
              } else {
                _tmpBirthNumberScreenSkipped = _tmp_5 != 0;
              }
              final String _tmpBirthplace;
              if (_cursor.isNull(_cursorIndexOfDataBirthplace)) {
                _tmpBirthplace = null;
              } else {
                _tmpBirthplace = _cursor.getString(_cursorIndexOfDataBirthplace);
              }
              _tmpData = new UserData(_tmpLocale,_tmpForename,_tmpSurname,_tmpPhone,_tmpBankAccount,_tmpBirthday,_tmpBirthNumber,_tmpBirthNumberFilled,_tmpSex,_tmpAboutMe,_tmpPaymentVariable,_tmpVehicleOwnerRole,_tmpBirthNumberScreenSkipped,_tmpBirthplace);
            } else {
              _tmpData = null;
            }
            final Company _tmpCompany;
            if (!(_cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyCin) && _cursor.isNull(_cursorIndexOfCompanyVat) && _cursor.isNull(_cursorIndexOfCompanyVatPayer) && _cursor.isNull(_cursorIndexOfCompanyCourtRegistration))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfCompanyName);
              }
              final String _tmpCin;
              if (_cursor.isNull(_cursorIndexOfCompanyCin)) {
                _tmpCin = null;
              } else {
                _tmpCin = _cursor.getString(_cursorIndexOfCompanyCin);
              }
              final String _tmpVat;
              if (_cursor.isNull(_cursorIndexOfCompanyVat)) {
                _tmpVat = null;
              } else {
                _tmpVat = _cursor.getString(_cursorIndexOfCompanyVat);
              }
              final Boolean _tmpVatPayer;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCompanyVatPayer)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfCompanyVatPayer);
              }
              if (_tmp_6 == null) {
                _tmpVatPayer = null;
              } else {
                _tmpVatPayer = _tmp_6 != 0;
              }
              final String _tmpCourtRegistration;
              if (_cursor.isNull(_cursorIndexOfCompanyCourtRegistration)) {
                _tmpCourtRegistration = null;
              } else {
                _tmpCourtRegistration = _cursor.getString(_cursorIndexOfCompanyCourtRegistration);
              }
              _tmpCompany = new Company(_tmpName,_tmpCin,_tmpVat,_tmpVatPayer,_tmpCourtRegistration);
            } else {
              _tmpCompany = null;
            }
            final Verification _tmpVerification;
            // Verification is rebuilt if any of its five columns is non-NULL. basicInfo, email and
            // phone are then read with getInt and no NULL check.
            if (!(_cursor.isNull(_cursorIndexOfVerificationBasicInfo) && _cursor.isNull(_cursorIndexOfVerificationEmail) && _cursor.isNull(_cursorIndexOfVerificationPhone) && _cursor.isNull(_cursorIndexOfVerificationDrivingLicenseFront) && _cursor.isNull(_cursorIndexOfVerificationDrivingLicenseBack))) {
              final boolean _tmpBasicInfo;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfVerificationBasicInfo);
              _tmpBasicInfo = _tmp_7 != 0;
              final boolean _tmpEmail_1;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfVerificationEmail);
              _tmpEmail_1 = _tmp_8 != 0;
              final boolean _tmpPhone_1;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfVerificationPhone);
              _tmpPhone_1 = _tmp_9 != 0;
              final Boolean _tmpDrivingLicenseFront;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfVerificationDrivingLicenseFront)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfVerificationDrivingLicenseFront);
              }
              if (_tmp_10 == null) {
                _tmpDrivingLicenseFront = null;
              } else {
                _tmpDrivingLicenseFront = _tmp_10 != 0;
              }
              final Boolean _tmpDrivingLicenseBack;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfVerificationDrivingLicenseBack)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfVerificationDrivingLicenseBack);
              }
              if (_tmp_11 == null) {
                _tmpDrivingLicenseBack = null;
              } else {
                _tmpDrivingLicenseBack = _tmp_11 != 0;
              }
              _tmpVerification = new Verification(_tmpBasicInfo,_tmpEmail_1,_tmpPhone_1,_tmpDrivingLicenseFront,_tmpDrivingLicenseBack);
            } else {
              _tmpVerification = null;
            }
            final Price _tmpReward;
            // Price is built if either column is non-NULL; currency and amount are then read with
            // no NULL checks.
            if (!(_cursor.isNull(_cursorIndexOfRewardCurrency) && _cursor.isNull(_cursorIndexOfRewardAmount))) {
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfRewardCurrency);
              final float _tmpAmount;
              // Read back as float, undoing the exact widening done by bindDouble on write.
              _tmpAmount = _cursor.getFloat(_cursorIndexOfRewardAmount);
              _tmpReward = new Price(_tmpCurrency,_tmpAmount);
            } else {
              _tmpReward = null;
            }
            final Document _tmpAvatarDocument;
            // The avatar is rebuilt if any of its six columns is non-NULL. Only cdnIdent is read
            // with a NULL check; state and type text go straight to the converter.
            if (!(_cursor.isNull(_cursorIndexOfAvatarDocumentHash) && _cursor.isNull(_cursorIndexOfAvatarDocumentMimeType) && _cursor.isNull(_cursorIndexOfAvatarDocumentState) && _cursor.isNull(_cursorIndexOfAvatarDocumentIsPublic) && _cursor.isNull(_cursorIndexOfAvatarDocumentCdnIdent) && _cursor.isNull(_cursorIndexOfAvatarDocumentType))) {
              final String _tmpHash;
              _tmpHash = _cursor.getString(_cursorIndexOfAvatarDocumentHash);
              final String _tmpMimeType;
              _tmpMimeType = _cursor.getString(_cursorIndexOfAvatarDocumentMimeType);
              final DocumentState _tmpState_1;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfAvatarDocumentState);
              _tmpState_1 = __converters.stringToDocumentState(_tmp_12);
              final boolean _tmpIsPublic;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAvatarDocumentIsPublic);
              _tmpIsPublic = _tmp_13 != 0;
              final String _tmpCdnIdent;
              if (_cursor.isNull(_cursorIndexOfAvatarDocumentCdnIdent)) {
                _tmpCdnIdent = null;
              } else {
                _tmpCdnIdent = _cursor.getString(_cursorIndexOfAvatarDocumentCdnIdent);
              }
              final DocumentType _tmpType_1;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfAvatarDocumentType);
              _tmpType_1 = __converters.stringToDocumentType(_tmp_14);
              _tmpAvatarDocument = new Document(_tmpHash,_tmpMimeType,_tmpState_1,_tmpIsPublic,_tmpCdnIdent,_tmpType_1);
            } else {
              _tmpAvatarDocument = null;
            }
            final IdCard _tmpIdCard;
            if (!(_cursor.isNull(_cursorIndexOfIdCardId) && _cursor.isNull(_cursorIndexOfIdCardApprovedAt) && _cursor.isNull(_cursorIndexOfIdCardIdentificationNumber) && _cursor.isNull(_cursorIndexOfIdCardExpirationDate) && _cursor.isNull(_cursorIndexOfIdCardHasExpirationDate) && _cursor.isNull(_cursorIndexOfIdCardDocuments))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfIdCardId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfIdCardId);
              }
              final String _tmpApprovedAt;
              if (_cursor.isNull(_cursorIndexOfIdCardApprovedAt)) {
                _tmpApprovedAt = null;
              } else {
                _tmpApprovedAt = _cursor.getString(_cursorIndexOfIdCardApprovedAt);
              }
              final String _tmpIdentificationNumber;
              if (_cursor.isNull(_cursorIndexOfIdCardIdentificationNumber)) {
                _tmpIdentificationNumber = null;
              } else {
                _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfIdCardIdentificationNumber);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfIdCardExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfIdCardExpirationDate);
              }
              final Boolean _tmpHasExpirationDate;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfIdCardHasExpirationDate)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfIdCardHasExpirationDate);
              }
              if (_tmp_15 == null) {
                _tmpHasExpirationDate = null;
              } else {
                _tmpHasExpirationDate = _tmp_15 != 0;
              }
              final List<Document> _tmpDocuments;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfIdCardDocuments)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfIdCardDocuments);
              }
              // jsonToDocuments receives null when the column is NULL, so the converter decides
              // whether that becomes a null list or an empty one.
              _tmpDocuments = __converters.jsonToDocuments(_tmp_16);
              _tmpIdCard = new IdCard(_tmpId_1,_tmpApprovedAt,_tmpIdentificationNumber,_tmpExpirationDate,_tmpHasExpirationDate,_tmpDocuments);
            } else {
              _tmpIdCard = null;
            }
            final DrivingLicense _tmpDrivingLicense;
            if (!(_cursor.isNull(_cursorIndexOfDrivingLicenseId) && _cursor.isNull(_cursorIndexOfDrivingLicenseApprovedAt) && _cursor.isNull(_cursorIndexOfDrivingLicenseIdentificationNumber) && _cursor.isNull(_cursorIndexOfDrivingLicenseExpirationDate) && _cursor.isNull(_cursorIndexOfDrivingLicenseHasExpirationDate) && _cursor.isNull(_cursorIndexOfDrivingLicenseDocuments))) {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfDrivingLicenseId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfDrivingLicenseId);
              }
              final String _tmpApprovedAt_1;
              if (_cursor.isNull(_cursorIndexOfDrivingLicenseApprovedAt)) {
                _tmpApprovedAt_1 = null;
              } else {
                _tmpApprovedAt_1 = _cursor.getString(_cursorIndexOfDrivingLicenseApprovedAt);
              }
              final String _tmpIdentificationNumber_1;
              if (_cursor.isNull(_cursorIndexOfDrivingLicenseIdentificationNumber)) {
                _tmpIdentificationNumber_1 = null;
              } else {
                _tmpIdentificationNumber_1 = _cursor.getString(_cursorIndexOfDrivingLicenseIdentificationNumber);
              }
              final String _tmpExpirationDate_1;
              if (_cursor.isNull(_cursorIndexOfDrivingLicenseExpirationDate)) {
                _tmpExpirationDate_1 = null;
              } else {
                _tmpExpirationDate_1 = _cursor.getString(_cursorIndexOfDrivingLicenseExpirationDate);
              }
              final Boolean _tmpHasExpirationDate_1;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDrivingLicenseHasExpirationDate)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDrivingLicenseHasExpirationDate);
              }
              if (_tmp_17 == null) {
                _tmpHasExpirationDate_1 = null;
              } else {
                _tmpHasExpirationDate_1 = _tmp_17 != 0;
              }
              final List<Document> _tmpDocuments_1;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDrivingLicenseDocuments)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDrivingLicenseDocuments);
              }
              _tmpDocuments_1 = __converters.jsonToDocuments(_tmp_18);
              _tmpDrivingLicense = new DrivingLicense(_tmpId_2,_tmpApprovedAt_1,_tmpIdentificationNumber_1,_tmpExpirationDate_1,_tmpHasExpirationDate_1,_tmpDocuments_1);
            } else {
              _tmpDrivingLicense = null;
            }
            final UserCountry _tmpUserCountryData;
            // UserCountry is built if either column is non-NULL; both strings are read without
            // NULL checks.
            if (!(_cursor.isNull(_cursorIndexOfUserCountryDataCurrency) && _cursor.isNull(_cursorIndexOfUserCountryDataCountryCode))) {
              final String _tmpCurrency_1;
              _tmpCurrency_1 = _cursor.getString(_cursorIndexOfUserCountryDataCurrency);
              final String _tmpCountryCode_1;
              _tmpCountryCode_1 = _cursor.getString(_cursorIndexOfUserCountryDataCountryCode);
              _tmpUserCountryData = new UserCountry(_tmpCurrency_1,_tmpCountryCode_1);
            } else {
              _tmpUserCountryData = null;
            }
            // The constructor order differs from the column order: the nested objects come before
            // registrationRole and isOwner here. Any change to the UserOauthDao constructor must
            // be matched in getById as well, since it builds the object the same way.
            _result = new UserOauthDao(_tmpHashCode,_tmpEmail,_tmpFullName,_tmpShortName,_tmpCreatedAt,_tmpState,_tmpRatingAverageFloat,_tmpRatingAverageInt,_tmpRatingCount,_tmpShareCode,_tmpIsReferralCodeEditable,_tmpTripsAsUser,_tmpTripsAsOwner,_tmpAcceptedTrips,_tmpResponsedTrips,_tmpAllTripsAsOwner,_tmpInvitationCode,_tmpAcceptanceRatio,_tmpLocation,_tmpData,_tmpCompany,_tmpVerification,_tmpReward,_tmpAvatarDocument,_tmpIdCard,_tmpDrivingLicense,_tmpUserCountryData,_tmpRegistrationRole,_tmpIsOwner);
          } else {
            // No matching row: the Flow emits null rather than completing or throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the query object stays alive for the next run
          // and is released in finalize.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims the callable, which is after the Flow built
      // around it can no longer run. Only then is the pooled query object handed back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot lookup of the user with the given hash code, or null if there is none. Its
  // row mapping repeats observeById line for line, so a change to one must be copied to the other.
  @Override
  public UserOauthDao getById(final String userHashCode) {
    final String _sql = "SELECT * FROM user WHERE hashCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userHashCode);
    // Unlike observeById, this runs on the caller's thread, so the same suspending-transaction
    // check as in insert and deleteAll applies.
    __db.assertNotSuspendingTransaction();
    // Cursor and pooled query are both local to this call and are both freed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in observeById, every column index is resolved by name before the row check, so a
      // missing column throws even when the table holds no matching user.
      final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfRatingAverageFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAverageFloat");
      final int _cursorIndexOfRatingAverageInt = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAverageInt");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
      final int _cursorIndexOfIsReferralCodeEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isReferralCodeEditable");
      final int _cursorIndexOfTripsAsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "tripsAsUser");
      final int _cursorIndexOfTripsAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "tripsAsOwner");
      final int _cursorIndexOfAcceptedTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTrips");
      final int _cursorIndexOfResponsedTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "responsedTrips");
      final int _cursorIndexOfAllTripsAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "allTripsAsOwner");
      final int _cursorIndexOfInvitationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationCode");
      final int _cursorIndexOfAcceptanceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceRatio");
      final int _cursorIndexOfRegistrationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationRole");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_id");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_type");
      final int _cursorIndexOfLocationCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_countryCode");
      final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_city");
      final int _cursorIndexOfLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_street");
      final int _cursorIndexOfLocationHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_houseNumber");
      final int _cursorIndexOfLocationZip = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_zip");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lat");
      final int _cursorIndexOfLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lon");
      final int _cursorIndexOfDataLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "data_locale");
      final int _cursorIndexOfDataForename = CursorUtil.getColumnIndexOrThrow(_cursor, "data_forename");
      final int _cursorIndexOfDataSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "data_surname");
      final int _cursorIndexOfDataPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "data_phone");
      final int _cursorIndexOfDataBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "data_bankAccount");
      final int _cursorIndexOfDataBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthday");
      final int _cursorIndexOfDataBirthNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthNumber");
      final int _cursorIndexOfDataBirthNumberFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthNumberFilled");
      final int _cursorIndexOfDataSex = CursorUtil.getColumnIndexOrThrow(_cursor, "data_sex");
      final int _cursorIndexOfDataAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "data_aboutMe");
      final int _cursorIndexOfDataPaymentVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "data_paymentVariable");
      final int _cursorIndexOfDataVehicleOwnerRole = CursorUtil.getColumnIndexOrThrow(_cursor, "data_vehicleOwnerRole");
      final int _cursorIndexOfDataBirthNumberScreenSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthNumberScreenSkipped");
      final int _cursorIndexOfDataBirthplace = CursorUtil.getColumnIndexOrThrow(_cursor, "data_birthplace");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_name");
      final int _cursorIndexOfCompanyCin = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_cin");
      final int _cursorIndexOfCompanyVat = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_vat");
      final int _cursorIndexOfCompanyVatPayer = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_vatPayer");
      final int _cursorIndexOfCompanyCourtRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_courtRegistration");
      final int _cursorIndexOfVerificationBasicInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_basicInfo");
      final int _cursorIndexOfVerificationEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_email");
      final int _cursorIndexOfVerificationPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_phone");
      final int _cursorIndexOfVerificationDrivingLicenseFront = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_drivingLicenseFront");
      final int _cursorIndexOfVerificationDrivingLicenseBack = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_drivingLicenseBack");
      final int _cursorIndexOfRewardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rew_currency");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rew_amount");
      final int _cursorIndexOfAvatarDocumentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarhash");
      final int _cursorIndexOfAvatarDocumentMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarmimeType");
      final int _cursorIndexOfAvatarDocumentState = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarstate");
      final int _cursorIndexOfAvatarDocumentIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarisPublic");
      final int _cursorIndexOfAvatarDocumentCdnIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarcdnIdent");
      final int _cursorIndexOfAvatarDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "avatartype");
      final int _cursorIndexOfIdCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardid");
      final int _cursorIndexOfIdCardApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardapprovedAt");
      final int _cursorIndexOfIdCardIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardidentificationNumber");
      final int _cursorIndexOfIdCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardexpirationDate");
      final int _cursorIndexOfIdCardHasExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cardhasExpirationDate");
      final int _cursorIndexOfIdCardDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "id_carddocuments");
      final int _cursorIndexOfDrivingLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "dlid");
      final int _cursorIndexOfDrivingLicenseApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dlapprovedAt");
      final int _cursorIndexOfDrivingLicenseIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dlidentificationNumber");
      final int _cursorIndexOfDrivingLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dlexpirationDate");
      final int _cursorIndexOfDrivingLicenseHasExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dlhasExpirationDate");
      final int _cursorIndexOfDrivingLicenseDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "dldocuments");
      final int _cursorIndexOfUserCountryDataCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
      final int _cursorIndexOfUserCountryDataCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_countryCode");
      final UserOauthDao _result;
      // At most one row because of LIMIT 1; with no row the result stays null.
      if (_cursor.moveToFirst()) {
        final String _tmpHashCode;
        _tmpHashCode = _cursor.getString(_cursorIndexOfHashCode);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final UserState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = _tmp == null ? null : __converters.stringToUserState(_tmp);
        final Float _tmpRatingAverageFloat;
        if (_cursor.isNull(_cursorIndexOfRatingAverageFloat)) {
          _tmpRatingAverageFloat = null;
        } else {
          _tmpRatingAverageFloat = _cursor.getFloat(_cursorIndexOfRatingAverageFloat);
        }
        final Integer _tmpRatingAverageInt;
        if (_cursor.isNull(_cursorIndexOfRatingAverageInt)) {
          _tmpRatingAverageInt = null;
        } else {
          _tmpRatingAverageInt = _cursor.getInt(_cursorIndexOfRatingAverageInt);
        }
        final Integer _tmpRatingCount;
        if (_cursor.isNull(_cursorIndexOfRatingCount)) {
          _tmpRatingCount = null;
        } else {
          _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
        }
        final String _tmpShareCode;
        if (_cursor.isNull(_cursorIndexOfShareCode)) {
          _tmpShareCode = null;
        } else {
          _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
        }
        final boolean _tmpIsReferralCodeEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReferralCodeEditable);
        _tmpIsReferralCodeEditable = _tmp_1 != 0;
        final Integer _tmpTripsAsUser;
        if (_cursor.isNull(_cursorIndexOfTripsAsUser)) {
          _tmpTripsAsUser = null;
        } else {
          _tmpTripsAsUser = _cursor.getInt(_cursorIndexOfTripsAsUser);
        }
        final Integer _tmpTripsAsOwner;
        if (_cursor.isNull(_cursorIndexOfTripsAsOwner)) {
          _tmpTripsAsOwner = null;
        } else {
          _tmpTripsAsOwner = _cursor.getInt(_cursorIndexOfTripsAsOwner);
        }
        final Integer _tmpAcceptedTrips;
        if (_cursor.isNull(_cursorIndexOfAcceptedTrips)) {
          _tmpAcceptedTrips = null;
        } else {
          _tmpAcceptedTrips = _cursor.getInt(_cursorIndexOfAcceptedTrips);
        }
        final Integer _tmpResponsedTrips;
        if (_cursor.isNull(_cursorIndexOfResponsedTrips)) {
          _tmpResponsedTrips = null;
        } else {
          _tmpResponsedTrips = _cursor.getInt(_cursorIndexOfResponsedTrips);
        }
        final Integer _tmpAllTripsAsOwner;
        if (_cursor.isNull(_cursorIndexOfAllTripsAsOwner)) {
          _tmpAllTripsAsOwner = null;
        } else {
          _tmpAllTripsAsOwner = _cursor.getInt(_cursorIndexOfAllTripsAsOwner);
        }
        final String _tmpInvitationCode;
        if (_cursor.isNull(_cursorIndexOfInvitationCode)) {
          _tmpInvitationCode = null;
        } else {
          _tmpInvitationCode = _cursor.getString(_cursorIndexOfInvitationCode);
        }
        final String _tmpAcceptanceRatio;
        if (_cursor.isNull(_cursorIndexOfAcceptanceRatio)) {
          _tmpAcceptanceRatio = null;
        } else {
          _tmpAcceptanceRatio = _cursor.getString(_cursorIndexOfAcceptanceRatio);
        }
        final UserRegistrationRole _tmpRegistrationRole;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRegistrationRole)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRegistrationRole);
        }
        _tmpRegistrationRole = __converters.stringToUserRegistrationRole(_tmp_2);
        final boolean _tmpIsOwner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp_3 != 0;
        final Location _tmpLocation;
        // Same all-NULL rule as in observeById: nine NULL loc_ columns give a null Location.
        if (!(_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationType) && _cursor.isNull(_cursorIndexOfLocationCountryCode) && _cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfLocationStreet) && _cursor.isNull(_cursorIndexOfLocationHouseNumber) && _cursor.isNull(_cursorIndexOfLocationZip) && _cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLon))) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfLocationId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfLocationId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfLocationType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfLocationType);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfLocationCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfLocationCountryCode);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfLocationCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfLocationCity);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfLocationStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfLocationStreet);
          }
          final String _tmpHouseNumber;
          if (_cursor.isNull(_cursorIndexOfLocationHouseNumber)) {
            _tmpHouseNumber = null;
          } else {
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfLocationHouseNumber);
          }
          final String _tmpZip;
          if (_cursor.isNull(_cursorIndexOfLocationZip)) {
            _tmpZip = null;
          } else {
            _tmpZip = _cursor.getString(_cursorIndexOfLocationZip);
          }
          final Float _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLocationLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getFloat(_cursorIndexOfLocationLat);
          }
          final Float _tmpLon;
          if (_cursor.isNull(_cursorIndexOfLocationLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _cursor.getFloat(_cursorIndexOfLocationLon);
          }
          _tmpLocation = new Location(_tmpId,_tmpType,_tmpCountryCode,_tmpCity,_tmpStreet,_tmpHouseNumber,_tmpZip,_tmpLat,_tmpLon);
        } else {
          _tmpLocation = null;
        }
        final UserData _tmpData;
        // Fourteen NULL data_ columns give a null UserData; any single value is enough to build
        // one.
        if (!(_cursor.isNull(_cursorIndexOfDataLocale) && _cursor.isNull(_cursorIndexOfDataForename) && _cursor.isNull(_cursorIndexOfDataSurname) && _cursor.isNull(_cursorIndexOfDataPhone) && _cursor.isNull(_cursorIndexOfDataBankAccount) && _cursor.isNull(_cursorIndexOfDataBirthday) && _cursor.isNull(_cursorIndexOfDataBirthNumber) && _cursor.isNull(_cursorIndexOfDataBirthNumberFilled) && _cursor.isNull(_cursorIndexOfDataSex) && _cursor.isNull(_cursorIndexOfDataAboutMe) && _cursor.isNull(_cursorIndexOfDataPaymentVariable) && _cursor.isNull(_cursorIndexOfDataVehicleOwnerRole) && _cursor.isNull(_cursorIndexOfDataBirthNumberScreenSkipped) && _cursor.isNull(_cursorIndexOfDataBirthplace))) {
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfDataLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfDataLocale);
          }
          final String _tmpForename;
          if (_cursor.isNull(_cursorIndexOfDataForename)) {
            _tmpForename = null;
          } else {
            _tmpForename = _cursor.getString(_cursorIndexOfDataForename);
          }
          final String _tmpSurname;
          if (_cursor.isNull(_cursorIndexOfDataSurname)) {
            _tmpSurname = null;
          } else {
            _tmpSurname = _cursor.getString(_cursorIndexOfDataSurname);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfDataPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfDataPhone);
          }
          final String _tmpBankAccount;
          if (_cursor.isNull(_cursorIndexOfDataBankAccount)) {
            _tmpBankAccount = null;
          } else {
            _tmpBankAccount = _cursor.getString(_cursorIndexOfDataBankAccount);
          }
          final String _tmpBirthday;
          if (_cursor.isNull(_cursorIndexOfDataBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _cursor.getString(_cursorIndexOfDataBirthday);
          }
          final String _tmpBirthNumber;
          if (_cursor.isNull(_cursorIndexOfDataBirthNumber)) {
            _tmpBirthNumber = null;
          } else {
            _tmpBirthNumber = _cursor.getString(_cursorIndexOfDataBirthNumber);
          }
          final Boolean _tmpBirthNumberFilled;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDataBirthNumberFilled)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfDataBirthNumberFilled);
          }
          if (_tmp_4 == null) {
            _tmpBirthNumberFilled = null;
          } else {
            _tmpBirthNumberFilled = _tmp_4 != 0;
          }
          final String _tmpSex;
          if (_cursor.isNull(_cursorIndexOfDataSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = _cursor.getString(_cursorIndexOfDataSex);
          }
          final String _tmpAboutMe;
          if (_cursor.isNull(_cursorIndexOfDataAboutMe)) {
            _tmpAboutMe = null;
          } else {
            _tmpAboutMe = _cursor.getString(_cursorIndexOfDataAboutMe);
          }
          final String _tmpPaymentVariable;
          if (_cursor.isNull(_cursorIndexOfDataPaymentVariable)) {
            _tmpPaymentVariable = null;
          } else {
            _tmpPaymentVariable = _cursor.getString(_cursorIndexOfDataPaymentVariable);
          }
          final VehicleOwnerRole _tmpVehicleOwnerRole;
          if (_cursor.isNull(_cursorIndexOfDataVehicleOwnerRole)) {
            _tmpVehicleOwnerRole = null;
          } else {
            _tmpVehicleOwnerRole = __VehicleOwnerRole_stringToEnum(_cursor.getString(_cursorIndexOfDataVehicleOwnerRole));
          }
          final Boolean _tmpBirthNumberScreenSkipped;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDataBirthNumberScreenSkipped)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfDataBirthNumberScreenSkipped);
          }
          if (_tmp_5 == null) {
            _tmpBirthNumberScreenSkipped = null;
          } else {
            _tmpBirthNumberScreenSkipped = _tmp_5 != 0;
          }
          final String _tmpBirthplace;
          if (_cursor.isNull(_cursorIndexOfDataBirthplace)) {
            _tmpBirthplace = null;
          } else {
            _tmpBirthplace = _cursor.getString(_cursorIndexOfDataBirthplace);
          }
          _tmpData = new UserData(_tmpLocale,_tmpForename,_tmpSurname,_tmpPhone,_tmpBankAccount,_tmpBirthday,_tmpBirthNumber,_tmpBirthNumberFilled,_tmpSex,_tmpAboutMe,_tmpPaymentVariable,_tmpVehicleOwnerRole,_tmpBirthNumberScreenSkipped,_tmpBirthplace);
        } else {
          _tmpData = null;
        }
        final Company _tmpCompany;
        if (!(_cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyCin) && _cursor.isNull(_cursorIndexOfCompanyVat) && _cursor.isNull(_cursorIndexOfCompanyVatPayer) && _cursor.isNull(_cursorIndexOfCompanyCourtRegistration))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          final String _tmpCin;
          if (_cursor.isNull(_cursorIndexOfCompanyCin)) {
            _tmpCin = null;
          } else {
            _tmpCin = _cursor.getString(_cursorIndexOfCompanyCin);
          }
          final String _tmpVat;
          if (_cursor.isNull(_cursorIndexOfCompanyVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = _cursor.getString(_cursorIndexOfCompanyVat);
          }
          final Boolean _tmpVatPayer;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfCompanyVatPayer)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfCompanyVatPayer);
          }
          if (_tmp_6 == null) {
            _tmpVatPayer = null;
          } else {
            _tmpVatPayer = _tmp_6 != 0;
          }
          final String _tmpCourtRegistration;
          if (_cursor.isNull(_cursorIndexOfCompanyCourtRegistration)) {
            _tmpCourtRegistration = null;
          } else {
            _tmpCourtRegistration = _cursor.getString(_cursorIndexOfCompanyCourtRegistration);
          }
          _tmpCompany = new Company(_tmpName,_tmpCin,_tmpVat,_tmpVatPayer,_tmpCourtRegistration);
        } else {
          _tmpCompany = null;
        }
        final Verification _tmpVerification;
        // When built, the three plain verification flags are read with getInt and no NULL check,
        // while the two driving-licence flags keep their three states.
        if (!(_cursor.isNull(_cursorIndexOfVerificationBasicInfo) && _cursor.isNull(_cursorIndexOfVerificationEmail) && _cursor.isNull(_cursorIndexOfVerificationPhone) && _cursor.isNull(_cursorIndexOfVerificationDrivingLicenseFront) && _cursor.isNull(_cursorIndexOfVerificationDrivingLicenseBack))) {
          final boolean _tmpBasicInfo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfVerificationBasicInfo);
          _tmpBasicInfo = _tmp_7 != 0;
          final boolean _tmpEmail_1;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfVerificationEmail);
          _tmpEmail_1 = _tmp_8 != 0;
          final boolean _tmpPhone_1;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfVerificationPhone);
          _tmpPhone_1 = _tmp_9 != 0;
          final Boolean _tmpDrivingLicenseFront;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfVerificationDrivingLicenseFront)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfVerificationDrivingLicenseFront);
          }
          if (_tmp_10 == null) {
            _tmpDrivingLicenseFront = null;
          } else {
            _tmpDrivingLicenseFront = _tmp_10 != 0;
          }
          final Boolean _tmpDrivingLicenseBack;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfVerificationDrivingLicenseBack)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfVerificationDrivingLicenseBack);
          }
          if (_tmp_11 == null) {
            _tmpDrivingLicenseBack = null;
          } else {
            _tmpDrivingLicenseBack = _tmp_11 != 0;
          }
          _tmpVerification = new Verification(_tmpBasicInfo,_tmpEmail_1,_tmpPhone_1,_tmpDrivingLicenseFront,_tmpDrivingLicenseBack);
        } else {
          _tmpVerification = null;
        }
        final Price _tmpReward;
        // Price is rebuilt when either reward column is present, reading amount back as float.
        if (!(_cursor.isNull(_cursorIndexOfRewardCurrency) && _cursor.isNull(_cursorIndexOfRewardAmount))) {
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfRewardCurrency);
          final float _tmpAmount;
          _tmpAmount = _cursor.getFloat(_cursorIndexOfRewardAmount);
          _tmpReward = new Price(_tmpCurrency,_tmpAmount);
        } else {
          _tmpReward = null;
        }
        final Document _tmpAvatarDocument;
        if (!(_cursor.isNull(_cursorIndexOfAvatarDocumentHash) && _cursor.isNull(_cursorIndexOfAvatarDocumentMimeType) && _cursor.isNull(_cursorIndexOfAvatarDocumentState) && _cursor.isNull(_cursorIndexOfAvatarDocumentIsPublic) && _cursor.isNull(_cursorIndexOfAvatarDocumentCdnIdent) && _cursor.isNull(_cursorIndexOfAvatarDocumentType))) {
          final String _tmpHash;
          _tmpHash = _cursor.getString(_cursorIndexOfAvatarDocumentHash);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfAvatarDocumentMimeType);
          final DocumentState _tmpState_1;
          final String _tmp_12;
          _tmp_12 = _cursor.getString(_cursorIndexOfAvatarDocumentState);
          _tmpState_1 = __converters.stringToDocumentState(_tmp_12);
          final boolean _tmpIsPublic;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfAvatarDocumentIsPublic);
          _tmpIsPublic = _tmp_13 != 0;
          final String _tmpCdnIdent;
          if (_cursor.isNull(_cursorIndexOfAvatarDocumentCdnIdent)) {
            _tmpCdnIdent = null;
          } else {
            _tmpCdnIdent = _cursor.getString(_cursorIndexOfAvatarDocumentCdnIdent);
          }
          final DocumentType _tmpType_1;
          final String _tmp_14;
          _tmp_14 = _cursor.getString(_cursorIndexOfAvatarDocumentType);
          _tmpType_1 = __converters.stringToDocumentType(_tmp_14);
          _tmpAvatarDocument = new Document(_tmpHash,_tmpMimeType,_tmpState_1,_tmpIsPublic,_tmpCdnIdent,_tmpType_1);
        } else {
          _tmpAvatarDocument = null;
        }
        final IdCard _tmpIdCard;
        if (!(_cursor.isNull(_cursorIndexOfIdCardId) && _cursor.isNull(_cursorIndexOfIdCardApprovedAt) && _cursor.isNull(_cursorIndexOfIdCardIdentificationNumber) && _cursor.isNull(_cursorIndexOfIdCardExpirationDate) && _cursor.isNull(_cursorIndexOfIdCardHasExpirationDate) && _cursor.isNull(_cursorIndexOfIdCardDocuments))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfIdCardId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfIdCardId);
          }
          final String _tmpApprovedAt;
          if (_cursor.isNull(_cursorIndexOfIdCardApprovedAt)) {
            _tmpApprovedAt = null;
          } else {
            _tmpApprovedAt = _cursor.getString(_cursorIndexOfIdCardApprovedAt);
          }
          final String _tmpIdentificationNumber;
          if (_cursor.isNull(_cursorIndexOfIdCardIdentificationNumber)) {
            _tmpIdentificationNumber = null;
          } else {
            _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfIdCardIdentificationNumber);
          }
          final String _tmpExpirationDate;
          if (_cursor.isNull(_cursorIndexOfIdCardExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _cursor.getString(_cursorIndexOfIdCardExpirationDate);
          }
          final Boolean _tmpHasExpirationDate;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfIdCardHasExpirationDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfIdCardHasExpirationDate);
          }
          if (_tmp_15 == null) {
            _tmpHasExpirationDate = null;
          } else {
            _tmpHasExpirationDate = _tmp_15 != 0;
          }
          final List<Document> _tmpDocuments;
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfIdCardDocuments)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfIdCardDocuments);
          }
          // The JSON text, or null, is turned back into a document list by the shared converter.
          _tmpDocuments = __converters.jsonToDocuments(_tmp_16);
          _tmpIdCard = new IdCard(_tmpId_1,_tmpApprovedAt,_tmpIdentificationNumber,_tmpExpirationDate,_tmpHasExpirationDate,_tmpDocuments);
        } else {
          _tmpIdCard = null;
        }
        final DrivingLicense _tmpDrivingLicense;
        if (!(_cursor.isNull(_cursorIndexOfDrivingLicenseId) && _cursor.isNull(_cursorIndexOfDrivingLicenseApprovedAt) && _cursor.isNull(_cursorIndexOfDrivingLicenseIdentificationNumber) && _cursor.isNull(_cursorIndexOfDrivingLicenseExpirationDate) && _cursor.isNull(_cursorIndexOfDrivingLicenseHasExpirationDate) && _cursor.isNull(_cursorIndexOfDrivingLicenseDocuments))) {
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfDrivingLicenseId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfDrivingLicenseId);
          }
          final String _tmpApprovedAt_1;
          if (_cursor.isNull(_cursorIndexOfDrivingLicenseApprovedAt)) {
            _tmpApprovedAt_1 = null;
          } else {
            _tmpApprovedAt_1 = _cursor.getString(_cursorIndexOfDrivingLicenseApprovedAt);
          }
          final String _tmpIdentificationNumber_1;
          if (_cursor.isNull(_cursorIndexOfDrivingLicenseIdentificationNumber)) {
            _tmpIdentificationNumber_1 = null;
          } else {
            _tmpIdentificationNumber_1 = _cursor.getString(_cursorIndexOfDrivingLicenseIdentificationNumber);
          }
          final String _tmpExpirationDate_1;
          if (_cursor.isNull(_cursorIndexOfDrivingLicenseExpirationDate)) {
            _tmpExpirationDate_1 = null;
          } else {
            _tmpExpirationDate_1 = _cursor.getString(_cursorIndexOfDrivingLicenseExpirationDate);
          }
          final Boolean _tmpHasExpirationDate_1;
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfDrivingLicenseHasExpirationDate)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfDrivingLicenseHasExpirationDate);
          }
          if (_tmp_17 == null) {
            _tmpHasExpirationDate_1 = null;
          } else {
            _tmpHasExpirationDate_1 = _tmp_17 != 0;
          }
          final List<Document> _tmpDocuments_1;
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfDrivingLicenseDocuments)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfDrivingLicenseDocuments);
          }
          _tmpDocuments_1 = __converters.jsonToDocuments(_tmp_18);
          _tmpDrivingLicense = new DrivingLicense(_tmpId_2,_tmpApprovedAt_1,_tmpIdentificationNumber_1,_tmpExpirationDate_1,_tmpHasExpirationDate_1,_tmpDocuments_1);
        } else {
          _tmpDrivingLicense = null;
        }
        final UserCountry _tmpUserCountryData;
        if (!(_cursor.isNull(_cursorIndexOfUserCountryDataCurrency) && _cursor.isNull(_cursorIndexOfUserCountryDataCountryCode))) {
          final String _tmpCurrency_1;
          _tmpCurrency_1 = _cursor.getString(_cursorIndexOfUserCountryDataCurrency);
          final String _tmpCountryCode_1;
          _tmpCountryCode_1 = _cursor.getString(_cursorIndexOfUserCountryDataCountryCode);
          _tmpUserCountryData = new UserCountry(_tmpCurrency_1,_tmpCountryCode_1);
        } else {
          _tmpUserCountryData = null;
        }
        // Built with the same argument order as in observeById; both must follow the UserOauthDao
        // constructor.
        _result = new UserOauthDao(_tmpHashCode,_tmpEmail,_tmpFullName,_tmpShortName,_tmpCreatedAt,_tmpState,_tmpRatingAverageFloat,_tmpRatingAverageInt,_tmpRatingCount,_tmpShareCode,_tmpIsReferralCodeEditable,_tmpTripsAsUser,_tmpTripsAsOwner,_tmpAcceptedTrips,_tmpResponsedTrips,_tmpAllTripsAsOwner,_tmpInvitationCode,_tmpAcceptanceRatio,_tmpLocation,_tmpData,_tmpCompany,_tmpVerification,_tmpReward,_tmpAvatarDocument,_tmpIdCard,_tmpDrivingLicense,_tmpUserCountryData,_tmpRegistrationRole,_tmpIsOwner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the inherited save inside one transaction. If super.save calls insert or deleteAll on
  // this DAO, their own begin and end pairs nest inside this one, and nothing is committed until
  // this outer transaction ends successfully.
  @Override
  public void save(final UserOauth user) {
    __db.beginTransaction();
    try {
      // Any exception thrown here skips setTransactionSuccessful, so endTransaction rolls back
      // every write made during the call.
      super.save(user);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the outer transaction on every path: it commits only if the line above marked it
      // successful, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  // Maps each role to the exact text stored in data_vehicleOwnerRole. The text is spelled out
  // literally rather than derived, so rows already stored keep these exact strings and the reverse
  // helper must list the same three.
  private String __VehicleOwnerRole_enumToString(final VehicleOwnerRole _value) {
    switch (_value) {
      case SUPERIOR: return "SUPERIOR";
      case INFERIOR: return "INFERIOR";
      case OWNER: return "OWNER";
      // Reached only by a constant outside the three listed; insert then fails with
      // IllegalArgumentException before the row is written, and the enclosing transaction rolls
      // back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above. Matching is exact and case-sensitive, so, for example, stored
  // text "owner" does not match OWNER and throws.
  private VehicleOwnerRole __VehicleOwnerRole_stringToEnum(final String _value) {
    switch (_value) {
      case "SUPERIOR": return VehicleOwnerRole.SUPERIOR;
      case "INFERIOR": return VehicleOwnerRole.INFERIOR;
      case "OWNER": return VehicleOwnerRole.OWNER;
      // Any other stored text aborts the whole read with IllegalArgumentException instead of
      // yielding a null role.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The converter set is empty because the DocumentTypeConverter is created directly in a field below.
  // Nothing has to be supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so callers cannot add converters to it.
    return Collections.emptyList();
  }
}
