/*
 * Session that builds one DAO per entity from the master's config map and registers each under its
 * entity class, so the generic AbstractDaoSession methods can find it by an object's class. Each
 * DAO gets its own cloned DaoConfig with an identity scope of the requested type, so caches are
 * not shared between sessions. The getters return the same DAO instances for the whole life of the
 * session.
 */
package com.k.base.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final QuestionDao questionDao;
    private final LabelDao labelDao;
    private final UserDao userDao;
    private final ChatDao chatDao;
    private final MatchDao matchDao;
    private final LikeDao likeDao;
    private final MyLabelDao myLabelDao;
    private final PhotoListDao photoListDao;
    private final MoodDao moodDao;

    /**
     * The type comes from DaoMaster.newSession, which uses Session when none is given.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // The DAOs are built first because registerDao below needs the instances.
        questionDao = new QuestionDao(config(daoConfigMap, QuestionDao.class, type), this);
        labelDao = new LabelDao(config(daoConfigMap, LabelDao.class, type), this);
        userDao = new UserDao(config(daoConfigMap, UserDao.class, type), this);
        chatDao = new ChatDao(config(daoConfigMap, ChatDao.class, type), this);
        matchDao = new MatchDao(config(daoConfigMap, MatchDao.class, type), this);
        likeDao = new LikeDao(config(daoConfigMap, LikeDao.class, type), this);
        myLabelDao = new MyLabelDao(config(daoConfigMap, MyLabelDao.class, type), this);
        photoListDao = new PhotoListDao(config(daoConfigMap, PhotoListDao.class, type), this);
        moodDao = new MoodDao(config(daoConfigMap, MoodDao.class, type), this);
        // Maps each entity class to its DAO, so a generic call such as insert(Object) dispatches
        // by the object's class.
        registerDao(Question.class, questionDao);
        registerDao(Label.class, labelDao);
        registerDao(User.class, userDao);
        registerDao(Chat.class, chatDao);
        registerDao(Match.class, matchDao);
        registerDao(Like.class, likeDao);
        registerDao(MyLabel.class, myLabelDao);
        registerDao(PhotoList.class, photoListDao);
        registerDao(Mood.class, moodDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloned so the identity scope set next belongs to this session only and the master's
        // shared config stays unchanged; a DAO class missing from the map makes get return null
        // and this line throw.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // The scope type decides the caching: Session creates a cache of loaded entities, and None
        // leaves the DAO without one.
        config.initIdentityScope(type);
        return config;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public LabelDao getLabelDao() {
        return labelDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ChatDao getChatDao() {
        return chatDao;
    }

    public MatchDao getMatchDao() {
        return matchDao;
    }

    public LikeDao getLikeDao() {
        return likeDao;
    }

    public MyLabelDao getMyLabelDao() {
        return myLabelDao;
    }

    public PhotoListDao getPhotoListDao() {
        return photoListDao;
    }

    public MoodDao getMoodDao() {
        return moodDao;
    }
}
