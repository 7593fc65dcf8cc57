/*
 * Defines a Room database over eight SQLite tables and hands out one lazily created DAO per data
 * access interface. createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens
 * and checks the schema, so the same eight tables must agree across createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Changing a table
 * or column means changing all five places, plus the identity hash and schema version given to the
 * delegate; otherwise Room reports a mismatch when it opens an existing file. Each DAO is built
 * with this database as its argument, cached in a volatile field, and created under this object's
 * monitor.
 */
package cz.telsatia.smilecarweb.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ChatMessageDao;
import app.data.dao.ChatMessageDaoImpl;
import app.data.dao.ConfigVisibleDaoBase;
import app.data.dao.ConfigVisibleDaoImpl;
import app.data.dao.CountryDaoBase;
import app.data.dao.CountryDaoImpl;
import app.data.dao.HistorySuggestionDaoBase;
import app.data.dao.HistorySuggestionDaoImpl;
import app.data.dao.SearchAttributeDaoImpl;
import app.data.dao.SearchAttributeSync;
import app.data.dao.UserOauthDaoBase;
import app.data.dao.UserOauthDaoImpl;
import app.data.dao.VehicleCheckModelDaoImpl;
import app.data.dao.VehicleCheckSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The subclass supplies the hooks RoomDatabase needs: the open helper, the invalidation tracker,
 * table clearing, converter and migration metadata, and the DAO getters declared by
 * HoppyGoDatabaseImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HoppyGoDatabaseImpl_Impl extends HoppyGoDatabaseImpl {
  // Stays null until getDialogState first runs, then holds the one UserOauthDaoImpl for the life
  // of this database. The field is volatile, so a thread that reads it as non-null also sees a
  // fully constructed DAO.
  private volatile UserOauthDaoBase userOauthDao;

  // Cache behind getEventSource. It follows the same null-until-first-call rule as the other DAO
  // fields.
  private volatile ChatMessageDao chatMessageDao;

  // Cache behind getLoadState, holding the CountryDaoImpl once it is created.
  private volatile CountryDaoBase countryItemDao;

  // Cache behind getPresenter, holding the HistorySuggestionDaoImpl once it is created.
  private volatile HistorySuggestionDaoBase historySuggestionDao;

  // Cache behind getSheetState, holding the SearchAttributeDaoImpl once it is created.
  private volatile SearchAttributeSync searchAttributeDao;

  // Cache behind getNavigator, holding the VehicleCheckModelDaoImpl once it is created.
  private volatile VehicleCheckSync vehicleCheckModelDao;

  // Cache behind getToolbarState, holding the ConfigVisibleDaoImpl once it is created.
  private volatile ConfigVisibleDaoBase configVisibleDao;

  // Builds the callback that carries the whole schema and passes it to the configured factory. The
  // returned helper does not touch the file until a readable or writable database is first
  // requested; only then do the delegate methods below run.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 18. The first string after the delegate is the
    // identity hash, and RoomOpenHelper checks it against the row stored in room_master_table when
    // it opens an existing file. The second string is the legacy hash, which Room accepts as a
    // fallback for older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      // Runs for a brand-new file, and again after dropAllTables on the destructive path. IF NOT
      // EXISTS keeps each statement harmless when a table is already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The user table flattens 75 columns into one row. Only hashCode, isReferralCodeEditable
        // and isOwner are NOT NULL; every other column accepts null. hashCode alone is the primary
        // key, so a second row with the same hashCode conflicts instead of being added.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`hashCode` TEXT NOT NULL, `email` TEXT, `fullName` TEXT, `shortName` TEXT, `createdAt` TEXT, `state` TEXT, `ratingAverageFloat` REAL, `ratingAverageInt` INTEGER, `ratingCount` INTEGER, `shareCode` TEXT, `isReferralCodeEditable` INTEGER NOT NULL, `tripsAsUser` INTEGER, `tripsAsOwner` INTEGER, `acceptedTrips` INTEGER, `responsedTrips` INTEGER, `allTripsAsOwner` INTEGER, `invitationCode` TEXT, `acceptanceRatio` TEXT, `registrationRole` TEXT, `isOwner` INTEGER NOT NULL, `loc_id` INTEGER, `loc_type` TEXT, `loc_countryCode` TEXT, `loc_city` TEXT, `loc_street` TEXT, `loc_houseNumber` TEXT, `loc_zip` TEXT, `loc_lat` REAL, `loc_lon` REAL, `data_locale` TEXT, `data_forename` TEXT, `data_surname` TEXT, `data_phone` TEXT, `data_bankAccount` TEXT, `data_birthday` TEXT, `data_birthNumber` TEXT, `data_birthNumberFilled` INTEGER, `data_sex` TEXT, `data_aboutMe` TEXT, `data_paymentVariable` TEXT, `data_vehicleOwnerRole` TEXT, `data_birthNumberScreenSkipped` INTEGER, `data_birthplace` TEXT, `comp_name` TEXT, `comp_cin` TEXT, `comp_vat` TEXT, `comp_vatPayer` INTEGER, `comp_courtRegistration` TEXT, `ver_basicInfo` INTEGER, `ver_email` INTEGER, `ver_phone` INTEGER, `ver_drivingLicenseFront` INTEGER, `ver_drivingLicenseBack` INTEGER, `rew_currency` TEXT, `rew_amount` REAL, `avatarhash` TEXT, `avatarmimeType` TEXT, `avatarstate` TEXT, `avatarisPublic` INTEGER, `avatarcdnIdent` TEXT, `avatartype` TEXT, `id_cardid` TEXT, `id_cardapprovedAt` TEXT, `id_cardidentificationNumber` TEXT, `id_cardexpirationDate` TEXT, `id_cardhasExpirationDate` INTEGER, `id_carddocuments` TEXT, `dlid` TEXT, `dlapprovedAt` TEXT, `dlidentificationNumber` TEXT, `dlexpirationDate` TEXT, `dlhasExpirationDate` INTEGER, `dldocuments` TEXT, `country_currency` TEXT, `country_countryCode` TEXT, PRIMARY KEY(`hashCode`))");
        // The composite key (id, chatId) lets one message id appear in several chats, but only
        // once per chat. timestamp, type, mine and seenBy are NOT NULL, so every insert must
        // supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `text` TEXT, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `mine` INTEGER NOT NULL, `documentHash` TEXT, `documentUrl` TEXT, `seenBy` TEXT NOT NULL, PRIMARY KEY(`id`, `chatId`))");
        // Each (chatId, messageId) pair stores one documentUrl. In this key chatId comes first,
        // the reverse of the order used in chat_message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_document` (`chatId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `documentUrl` TEXT NOT NULL, PRIMARY KEY(`chatId`, `messageId`))");
        // Countries are keyed by iso_code alone, and every other column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`iso_code` TEXT NOT NULL, `name` TEXT, `phone_prefix` TEXT, `accept_language_default` TEXT, `currency` TEXT, PRIMARY KEY(`iso_code`))");
        // The only key is the createdAt text, so two suggestions with identical createdAt strings
        // collide. longitude and latitude are required REAL values, while dateFrom and dateTo may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_suggestions` (`googleLocationAddress` TEXT NOT NULL, `dateFrom` INTEGER, `dateTo` INTEGER, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`createdAt`))");
        // The key (id, listType) allows one id once per list type. For example, id "a" stored
        // under two different listType values gives two separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_attributes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `listType` TEXT NOT NULL, PRIMARY KEY(`id`, `listType`))");
        // Rows are unique per (manufacturerId, modelId). The two name columns are NOT NULL but
        // take no part in uniqueness.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_used_models` (`name` TEXT NOT NULL, `manufacturerId` INTEGER NOT NULL, `manufacturerName` TEXT NOT NULL, `modelId` INTEGER NOT NULL, PRIMARY KEY(`manufacturerId`, `modelId`))");
        // The key is (id, transCode), so countryCode is outside it. Two rows that differ only in
        // countryCode therefore conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `config_visible` (`id` INTEGER NOT NULL, `countryCode` TEXT, `value` TEXT, `transCode` TEXT NOT NULL, `unit` TEXT, `isPublic` INTEGER NOT NULL, `valueType` TEXT, PRIMARY KEY(`id`, `transCode`))");
        // room_master_table holds Room's bookkeeping. It is created with the entity tables but is
        // left out of the drop, clear and invalidation lists below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, which must stay identical to the first hash passed to
        // RoomOpenHelper because the open check reads this row back and compares the two. INSERT
        // OR REPLACE keeps a single row with id 42 each time createAllTables runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6ef98166d13d44a9c20e8abb68bc167')");
      }

      // Used when Room discards the schema instead of migrating it. It drops the eight entity
      // tables, leaves room_master_table in place, and then notifies the callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        db.execSQL("DROP TABLE IF EXISTS `chat_message_document`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `history_suggestions`");
        db.execSQL("DROP TABLE IF EXISTS `search_attributes`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_used_models`");
        db.execSQL("DROP TABLE IF EXISTS `config_visible`");
        // mCallbacks is copied into a local before the null check, so the loop works on a single
        // reference. The list can be null, in which case no callback runs.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told about the destructive migration only after every entity table has
            // been dropped.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Only forwards the event to builder callbacks; the tables themselves are made in
      // createAllTables, which RoomOpenHelper calls for a new file.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Same local-copy and null-check pattern as in dropAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open of the file, new or existing, after the schema has been checked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialised and before any callback runs, so
        // code reached from either already works on this connection.
        mDatabase = db;
        // Sets up change tracking for the eight tables listed in createInvalidationTracker.
        // Without this step, observers of those tables would get no notifications.
        internalInitInvalidationTracker(db);
        // Builder callbacks receive onOpen last, once the connection and the tracker are both in
        // place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the migrations Room selects. dropFtsSyncTriggers removes Room's FTS
      // synchronisation triggers so the migration SQL can alter tables without them firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty, so nothing is recreated here after migrations; onValidateSchema then checks the
      // migrated result.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, table by table in the order user,
      // chat_message, chat_message_document, country, history_suggestions, search_attributes,
      // vehicle_used_models, config_visible. It returns at the first mismatch, so a report names
      // only one table even when several differ.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The initial capacity of 75 equals the number of user columns put below.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(75);
        // Column arguments are the name, declared type, NOT NULL flag, primary-key position (0 for
        // none, 1-based otherwise), default value and origin. hashCode is NOT NULL with position
        // 1, matching PRIMARY KEY(`hashCode`) in createAllTables; if the two disagree, existing
        // files fail this check.
        _columnsUser.put("hashCode", new TableInfo.Column("hashCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ratingAverageFloat", new TableInfo.Column("ratingAverageFloat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ratingAverageInt", new TableInfo.Column("ratingAverageInt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ratingCount", new TableInfo.Column("ratingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("shareCode", new TableInfo.Column("shareCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One of only three NOT NULL columns in user. The flag must match the NOT NULL in the
        // CREATE statement, and the same holds for isOwner.
        _columnsUser.put("isReferralCodeEditable", new TableInfo.Column("isReferralCodeEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tripsAsUser", new TableInfo.Column("tripsAsUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tripsAsOwner", new TableInfo.Column("tripsAsOwner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acceptedTrips", new TableInfo.Column("acceptedTrips", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("responsedTrips", new TableInfo.Column("responsedTrips", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("allTripsAsOwner", new TableInfo.Column("allTripsAsOwner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("invitationCode", new TableInfo.Column("invitationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acceptanceRatio", new TableInfo.Column("acceptanceRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registrationRole", new TableInfo.Column("registrationRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_id", new TableInfo.Column("loc_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_type", new TableInfo.Column("loc_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_countryCode", new TableInfo.Column("loc_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_city", new TableInfo.Column("loc_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_street", new TableInfo.Column("loc_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_houseNumber", new TableInfo.Column("loc_houseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_zip", new TableInfo.Column("loc_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_lat", new TableInfo.Column("loc_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loc_lon", new TableInfo.Column("loc_lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_locale", new TableInfo.Column("data_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_forename", new TableInfo.Column("data_forename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_surname", new TableInfo.Column("data_surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_phone", new TableInfo.Column("data_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_bankAccount", new TableInfo.Column("data_bankAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_birthday", new TableInfo.Column("data_birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_birthNumber", new TableInfo.Column("data_birthNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_birthNumberFilled", new TableInfo.Column("data_birthNumberFilled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_sex", new TableInfo.Column("data_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_aboutMe", new TableInfo.Column("data_aboutMe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_paymentVariable", new TableInfo.Column("data_paymentVariable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_vehicleOwnerRole", new TableInfo.Column("data_vehicleOwnerRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_birthNumberScreenSkipped", new TableInfo.Column("data_birthNumberScreenSkipped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("data_birthplace", new TableInfo.Column("data_birthplace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("comp_name", new TableInfo.Column("comp_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("comp_cin", new TableInfo.Column("comp_cin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("comp_vat", new TableInfo.Column("comp_vat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("comp_vatPayer", new TableInfo.Column("comp_vatPayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("comp_courtRegistration", new TableInfo.Column("comp_courtRegistration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ver_basicInfo", new TableInfo.Column("ver_basicInfo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ver_email", new TableInfo.Column("ver_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ver_phone", new TableInfo.Column("ver_phone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ver_drivingLicenseFront", new TableInfo.Column("ver_drivingLicenseFront", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ver_drivingLicenseBack", new TableInfo.Column("ver_drivingLicenseBack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rew_currency", new TableInfo.Column("rew_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rew_amount", new TableInfo.Column("rew_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarhash", new TableInfo.Column("avatarhash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarmimeType", new TableInfo.Column("avatarmimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarstate", new TableInfo.Column("avatarstate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarisPublic", new TableInfo.Column("avatarisPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarcdnIdent", new TableInfo.Column("avatarcdnIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatartype", new TableInfo.Column("avatartype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_cardid", new TableInfo.Column("id_cardid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_cardapprovedAt", new TableInfo.Column("id_cardapprovedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_cardidentificationNumber", new TableInfo.Column("id_cardidentificationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_cardexpirationDate", new TableInfo.Column("id_cardexpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_cardhasExpirationDate", new TableInfo.Column("id_cardhasExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_carddocuments", new TableInfo.Column("id_carddocuments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dlid", new TableInfo.Column("dlid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dlapprovedAt", new TableInfo.Column("dlapprovedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dlidentificationNumber", new TableInfo.Column("dlidentificationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dlexpirationDate", new TableInfo.Column("dlexpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dlhasExpirationDate", new TableInfo.Column("dlhasExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dldocuments", new TableInfo.Column("dldocuments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country_currency", new TableInfo.Column("country_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country_countryCode", new TableInfo.Column("country_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table expects any foreign key or index, so each table gets empty sets here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // The expected description puts the table name together with its columns, foreign keys and
        // indices, and equals compares all of them.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // The failure text gives the table, the label in parentheses, and the expected and found
          // descriptions. Room shows this text when it rejects the database.
          return new RoomOpenHelper.ValidationResult(false, "user(cz.telsatia.smilecarweb.data.model.UserOauthDao).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The capacity of 9 matches the nine chat_message columns.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(9);
        // id takes key position 1 because PRIMARY KEY lists `id` first.
        _columnsChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // chatId takes position 2. Swapping the order here or in the CREATE statement alone breaks
        // the match.
        _columnsChatMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("mine", new TableInfo.Column("mine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("documentHash", new TableInfo.Column("documentHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("seenBy", new TableInfo.Column("seenBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message(cz.telsatia.smilecarweb.data.model.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // Here chatId is position 1 and messageId is position 2, following PRIMARY KEY(`chatId`,
        // `messageId`).
        final HashMap<String, TableInfo.Column> _columnsChatMessageDocument = new HashMap<String, TableInfo.Column>(3);
        _columnsChatMessageDocument.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDocument.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDocument.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessageDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessageDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessageDocument = new TableInfo("chat_message_document", _columnsChatMessageDocument, _foreignKeysChatMessageDocument, _indicesChatMessageDocument);
        final TableInfo _existingChatMessageDocument = TableInfo.read(db, "chat_message_document");
        if (!_infoChatMessageDocument.equals(_existingChatMessageDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message_document(cz.telsatia.smilecarweb.data.model.ChatMessageDocument).\n"
                  + " Expected:\n" + _infoChatMessageDocument + "\n"
                  + " Found:\n" + _existingChatMessageDocument);
        }
        // In country, only iso_code is NOT NULL, and it is the whole key.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(5);
        _columnsCountry.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phone_prefix", new TableInfo.Column("phone_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("accept_language_default", new TableInfo.Column("accept_language_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(cz.telsatia.smilecarweb.data.model.CountryItemDao).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // googleLocationAddress, longitude, latitude and createdAt are flagged NOT NULL, matching
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHistorySuggestions = new HashMap<String, TableInfo.Column>(6);
        _columnsHistorySuggestions.put("googleLocationAddress", new TableInfo.Column("googleLocationAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySuggestions.put("dateFrom", new TableInfo.Column("dateFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySuggestions.put("dateTo", new TableInfo.Column("dateTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySuggestions.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySuggestions.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt is the only key column, position 1, even though it is declared last.
        _columnsHistorySuggestions.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistorySuggestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistorySuggestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistorySuggestions = new TableInfo("history_suggestions", _columnsHistorySuggestions, _foreignKeysHistorySuggestions, _indicesHistorySuggestions);
        final TableInfo _existingHistorySuggestions = TableInfo.read(db, "history_suggestions");
        if (!_infoHistorySuggestions.equals(_existingHistorySuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "history_suggestions(cz.telsatia.smilecarweb.data.model.HistorySuggestionDao).\n"
                  + " Expected:\n" + _infoHistorySuggestions + "\n"
                  + " Found:\n" + _existingHistorySuggestions);
        }
        // Three columns, and all of them are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSearchAttributes = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchAttributes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAttributes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // listType is key position 2 after id. name is required but sits outside the key.
        _columnsSearchAttributes.put("listType", new TableInfo.Column("listType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchAttributes = new TableInfo("search_attributes", _columnsSearchAttributes, _foreignKeysSearchAttributes, _indicesSearchAttributes);
        final TableInfo _existingSearchAttributes = TableInfo.read(db, "search_attributes");
        if (!_infoSearchAttributes.equals(_existingSearchAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "search_attributes(cz.telsatia.smilecarweb.data.model.SearchAttributeDao).\n"
                  + " Expected:\n" + _infoSearchAttributes + "\n"
                  + " Found:\n" + _existingSearchAttributes);
        }
        // Four columns, all NOT NULL, two of which form the key.
        final HashMap<String, TableInfo.Column> _columnsVehicleUsedModels = new HashMap<String, TableInfo.Column>(4);
        _columnsVehicleUsedModels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleUsedModels.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleUsedModels.put("manufacturerName", new TableInfo.Column("manufacturerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modelId is position 2 after manufacturerId, following the order in PRIMARY KEY rather
        // than the column order.
        _columnsVehicleUsedModels.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleUsedModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleUsedModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleUsedModels = new TableInfo("vehicle_used_models", _columnsVehicleUsedModels, _foreignKeysVehicleUsedModels, _indicesVehicleUsedModels);
        final TableInfo _existingVehicleUsedModels = TableInfo.read(db, "vehicle_used_models");
        if (!_infoVehicleUsedModels.equals(_existingVehicleUsedModels)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_used_models(cz.telsatia.smilecarweb.data.model.VehicleCheckModelDao).\n"
                  + " Expected:\n" + _infoVehicleUsedModels + "\n"
                  + " Found:\n" + _existingVehicleUsedModels);
        }
        // Seven columns. Only id, transCode and isPublic are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsConfigVisible = new HashMap<String, TableInfo.Column>(7);
        _columnsConfigVisible.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigVisible.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigVisible.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // transCode is key position 2, after the INTEGER id at position 1.
        _columnsConfigVisible.put("transCode", new TableInfo.Column("transCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigVisible.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigVisible.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigVisible.put("valueType", new TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigVisible = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigVisible = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigVisible = new TableInfo("config_visible", _columnsConfigVisible, _foreignKeysConfigVisible, _indicesConfigVisible);
        final TableInfo _existingConfigVisible = TableInfo.read(db, "config_visible");
        if (!_infoConfigVisible.equals(_existingConfigVisible)) {
          return new RoomOpenHelper.ValidationResult(false, "config_visible(cz.telsatia.smilecarweb.data.model.ConfigVisibleDao).\n"
                  + " Expected:\n" + _infoConfigVisible + "\n"
                  + " Found:\n" + _existingConfigVisible);
        }
        // Reached only when all eight comparisons have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f6ef98166d13d44a9c20e8abb68bc167", "83cca19aa046ec1afc090e31c3fc5a2e");
    // Takes the context and name from the builder's DatabaseConfiguration and attaches the
    // RoomOpenHelper callback. Every create, upgrade and open of the file therefore passes through
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Declares the tables whose changes observers can be notified about.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because createAllTables makes no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the tables in createAllTables. A table missing here would never
    // invalidate the queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","chat_message","chat_message_document","country","history_suggestions","search_attributes","vehicle_used_models","config_visible");
  }

  // Empties all eight entity tables while keeping their structure and the master row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable database is requested first, which opens the file and runs the delegate if that
    // has not already happened.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If a statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `chat_message_document`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `history_suggestions`");
      _db.execSQL("DELETE FROM `search_attributes`");
      _db.execSQL("DELETE FROM `vehicle_used_models`");
      _db.execSQL("DELETE FROM `config_visible`");
      // Marking success only after the eighth delete means a partial clear is never committed.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction closes even after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When the caller holds an outer transaction,
      // the rebuild is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to the converter classes it needs, taken from its implementation's
    // getRequiredConverters(). Room checks that each listed converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interface types returned by the getters below, each paired with its
    // implementation's converter list. For example, VehicleCheckSync maps to the list from
    // VehicleCheckModelDaoImpl.
    _typeConvertersMap.put(UserOauthDaoBase.class, UserOauthDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CountryDaoBase.class, CountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistorySuggestionDaoBase.class, HistorySuggestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchAttributeSync.class, SearchAttributeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VehicleCheckSync.class, VehicleCheckModelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConfigVisibleDaoBase.class, ConfigVisibleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec is required, so the returned set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list. Version changes are then handled only by migrations registered on the
  // builder or by the destructive path through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazily creates the DAO using double-checked locking. The unlocked read returns the cached
  // instance cheaply once it is set. The second null check inside the lock stops two threads that
  // both saw null from creating two DAOs. All seven getters lock on this, so the first call to one
  // briefly blocks the first call to another.
  @Override
  public VehicleCheckSync getNavigator() {
    if (vehicleCheckModelDao != null) {
      return vehicleCheckModelDao;
    } else {
      // Entered only while the field is still null, normally just on the first call.
      synchronized(this) {
        if(vehicleCheckModelDao == null) {
          vehicleCheckModelDao = new VehicleCheckModelDaoImpl(this);
        }
        return vehicleCheckModelDao;
      }
    }
  }

  // Same double-checked pattern, creating the single ConfigVisibleDaoImpl bound to this database.
  @Override
  public ConfigVisibleDaoBase getToolbarState() {
    if (configVisibleDao != null) {
      return configVisibleDao;
    } else {
      synchronized(this) {
        if(configVisibleDao == null) {
          configVisibleDao = new ConfigVisibleDaoImpl(this);
        }
        return configVisibleDao;
      }
    }
  }

  // Same pattern, creating the single UserOauthDaoImpl that works on the user table.
  @Override
  public UserOauthDaoBase getDialogState() {
    if (userOauthDao != null) {
      return userOauthDao;
    } else {
      synchronized(this) {
        if(userOauthDao == null) {
          userOauthDao = new UserOauthDaoImpl(this);
        }
        return userOauthDao;
      }
    }
  }

  // Same pattern, creating the single ChatMessageDaoImpl bound to this database.
  @Override
  public ChatMessageDao getEventSource() {
    if (chatMessageDao != null) {
      return chatMessageDao;
    } else {
      synchronized(this) {
        if(chatMessageDao == null) {
          chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return chatMessageDao;
      }
    }
  }

  // Same pattern, creating the single HistorySuggestionDaoImpl bound to this database.
  @Override
  public HistorySuggestionDaoBase getPresenter() {
    if (historySuggestionDao != null) {
      return historySuggestionDao;
    } else {
      synchronized(this) {
        if(historySuggestionDao == null) {
          historySuggestionDao = new HistorySuggestionDaoImpl(this);
        }
        return historySuggestionDao;
      }
    }
  }

  // Same pattern, creating the single SearchAttributeDaoImpl bound to this database.
  @Override
  public SearchAttributeSync getSheetState() {
    if (searchAttributeDao != null) {
      return searchAttributeDao;
    } else {
      synchronized(this) {
        if(searchAttributeDao == null) {
          searchAttributeDao = new SearchAttributeDaoImpl(this);
        }
        return searchAttributeDao;
      }
    }
  }

  // Same pattern, creating the single CountryDaoImpl bound to this database.
  @Override
  public CountryDaoBase getLoadState() {
    if (countryItemDao != null) {
      return countryItemDao;
    } else {
      synchronized(this) {
        if(countryItemDao == null) {
          countryItemDao = new CountryDaoImpl(this);
        }
        return countryItemDao;
      }
    }
  }
}
