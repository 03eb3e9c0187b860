/*
 * Keeps one process-wide cached User, loads it lazily from UserRepo on the first getUser, and
 * applies field changes to it. Every mutator edits the cached object in place and then passes it
 * to a fresh UserRepo's update, so the cache and the repository move together one field at a time.
 * The mutators dereference mUser directly, so getUser or setUser must have run first. After reset,
 * the next getUser reloads from the repository.
 */
package com.mt.hook.data.model.manager;

import com.mt.hook.data.im.payload.Audit;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserDetail;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.UserPrivacy;
import com.mt.hook.repository.UserRepo;

public class UserManager {

    /**
     * Shared cached user; null until getUser loads it or setUser assigns it, and null again after
     * reset.
     */
    private User mUser;

    private UserManager() {
    }

    /**
     * The nested holder class is initialised on the first call, so the instance is created lazily
     * and the JVM's class-initialisation rules cover concurrent first calls.
     */
    public static UserManager getInstance() {
        return SingletonFactory.sInstance;
    }

    /**
     * Adds to the current balance rather than replacing it, e.g. 120 plus 30 stores 150; a null
     * argument fails when unboxed.
     */
    public void addJewel(Long jewel) {
        mUser.setJewel(mUser.getJewel() + jewel);
        new UserRepo().update(mUser);
    }

    public User getUser() {
        if (mUser == null) {
            mUser = new UserRepo().load();
        }
        return mUser;
    }

    public void reset() {
        mUser = null;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

    /**
     * Copies a server snapshot onto the cached user. userBase, userDetail and userPrivacy must be
     * non-null. Host-only fields are copied only when userHost is present and otherwise keep their
     * old values.
     */
    public void update(UserInfo userInfo) {
        UserBase userBase = userInfo.getUserBase();
        UserDetail userDetail = userInfo.getUserDetail();
        UserPrivacy userPrivacy = userInfo.getUserPrivacy();
        UserHost userHost = userInfo.getUserHost();
        if (userHost != null) {
            mUser.setUserPublics(userHost.getUserPublics());
            mUser.setUserPrivatePhotos(userHost.getUserPrivatesPhoto());
            mUser.setUserPrivateVideos(userHost.getUserPrivatesVideo());
            mUser.setStatus(userHost.getStatus());
            mUser.setInfoStatus(userHost.getInfoStatus());
            mUser.setPrice(userHost.getPrice());
        }
        mUser.setName(userBase.getName());
        mUser.setAvatar(userBase.getAvatar());
        mUser.setCountry(userBase.getCountry());
        mUser.setGender(userBase.getGender());
        mUser.setVip(userBase.isVip());
        mUser.setAge(userBase.getAge());
        mUser.setBirthday(userPrivacy.getBirthday());
        mUser.setPhoneBound(userPrivacy.isPhoneBound());
        mUser.setExtBound(userPrivacy.isExtBound());
        mUser.setTitle(userDetail.getTitle());
        mUser.setLevel(userBase.getLevel());
        // Overwrites the balance with the snapshot's value, unlike addJewel, which adds to it.
        mUser.setJewel(userInfo.getJewel());
        mUser.setPhoneNumber(userInfo.getNumber());
        new UserRepo().update(mUser);
    }

    /**
     * Takes both status fields from one audit payload and writes them in a single update.
     */
    public void updateAuditState(Audit audit) {
        mUser.setInfoStatus(audit.getInfoStatus());
        mUser.setStatus(audit.getStatus());
        new UserRepo().update(mUser);
    }

    public void updateAvatar(String avatar) {
        mUser.setAvatar(avatar);
        new UserRepo().update(mUser);
    }

    public void updateExtBindState(boolean extBound) {
        mUser.setExtBound(extBound);
        new UserRepo().update(mUser);
    }

    public void updateGender(String gender) {
        mUser.setGender(gender);
        new UserRepo().update(mUser);
    }

    public void updateInfoState(String state) {
        mUser.setInfoStatus(state);
        new UserRepo().update(mUser);
    }

    public void updateJewel(long jewel) {
        mUser.setJewel(jewel);
        new UserRepo().update(mUser);
    }

    public void updateLevel(int level) {
        mUser.setLevel(level);
        new UserRepo().update(mUser);
    }

    public void updateLoginState(boolean login) {
        mUser.setLogin(login);
        new UserRepo().update(mUser);
    }

    public void updatePhoneBindState(boolean phoneBound) {
        mUser.setPhoneBound(phoneBound);
        new UserRepo().update(mUser);
    }

    public void updatePhoneNumber(String phoneNumber) {
        mUser.setPhoneNumber(phoneNumber);
        new UserRepo().update(mUser);
    }

    public void updateStatus(String status) {
        mUser.setStatus(status);
        new UserRepo().update(mUser);
    }

    public void updateTitle(String title) {
        mUser.setTitle(title);
        new UserRepo().update(mUser);
    }

    public void updateVip(boolean vip) {
        mUser.setVip(vip);
        new UserRepo().update(mUser);
    }

    private static class SingletonFactory {
        private static UserManager sInstance = new UserManager();
    }
}
