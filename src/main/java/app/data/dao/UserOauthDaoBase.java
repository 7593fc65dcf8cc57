/*
 * Declares the operations on the stored OAuth user record and builds save on top of them.
 */
package app.data.dao;

import app.util.UserOauthMapper;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDao;

import kotlinx.coroutines.flow.Flow;

public abstract class UserOauthDaoBase {

    public abstract Flow<UserOauthDao> observeById(String id);

    public abstract UserOauthDao getById(String id);

    /**
     * The delete runs first and the insert of the mapped record follows, so the new row is not
     * wiped by the delete.
     */
    public void save(UserOauth userOauth) {
        deleteAll();
        insert(UserOauthMapper.toUserOauthDao(userOauth));
    }

    public abstract void insert(UserOauthDao userOauth);

    public abstract void deleteAll();
}
