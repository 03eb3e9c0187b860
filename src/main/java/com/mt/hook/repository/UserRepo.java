/*
 * Keeps the signed-in user as the only row of the user table. save flattens a server profile into
 * one User marked as logged in, clears the table and inserts it. The profile is made of base,
 * detail and privacy parts plus an optional host record. load returns the first row, or null when
 * the table is empty. update and deleteAll forward to the DAO.
 */
package com.mt.hook.repository;

import com.mt.hook.data.model.HostUserBase;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserDetail;
import com.mt.hook.data.model.UserFull;
import com.mt.hook.data.model.UserPrivacy;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.UserDao;
import com.mt.hook.utils.SpUtils;

import java.util.List;

public class UserRepo {

    private UserDao mDao;

    public UserRepo() {
        mDao = DatabaseProvider.getDatabase().userDao();
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public User load() {
        List<User> users = mDao.getAll();
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    /**
     * userFull and its three parts must be non-null, since each getter is called without a check.
     * hostUserBase may be null, which leaves its fields at User defaults and the show_audit
     * preference unchanged.
     */
    public User save(String token, UserFull userFull, HostUserBase hostUserBase) {
        UserBase userBase = userFull.getUser();
        UserDetail userDetail = userFull.getUserDetail();
        UserPrivacy userPrivacy = userFull.getUserPrivacy();

        User user = new User();
        user.setToken(token);
        user.setUid(userBase.getUid());
        user.setShortId(userBase.getShortId());
        user.setName(userBase.getName());
        user.setAvatar(userBase.getAvatar());
        user.setCountry(userBase.getCountry());
        user.setGender(userBase.getGender());
        user.setVip(userBase.isVip());
        user.setLevel(userBase.getLevel());
        user.setPwd(userBase.getPwd());

        user.setAge(userDetail.getAge());
        user.setTitle(userDetail.getTitle());
        user.setCovers(userDetail.getCovers());

        user.setBirthday(userPrivacy.getBirthday());
        user.setPhoneBound(userPrivacy.isPhoneBound());
        user.setExtBound(userPrivacy.isExtBound());
        user.setLogin(true);

        if (hostUserBase != null) {
            user.setAudit(hostUserBase.isAudit());
            user.setStatus(hostUserBase.getStatus());

            user.setPhoneNumber(hostUserBase.getPhoneNumber());
            user.setInfoStatus(hostUserBase.getInfoStatus());
            user.setUnionId(hostUserBase.getUnionId());
            user.setPrice(hostUserBase.getPrice());

            // show_audit becomes true for any status other than PASS. getStatus must not return
            // null, or equals throws.
            SpUtils.getDefault()
                    .putBoolean("show_audit", !hostUserBase.getStatus().equals("PASS"));
        }

        // Deleting before the insert keeps at most one row, which load relies on when it takes
        // index 0.
        mDao.deleteAll();
        mDao.insert(user);
        return user;
    }

    public void update(User user) {
        mDao.update(user);
    }
}
