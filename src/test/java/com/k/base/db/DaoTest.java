/*
 * Checks the label, like and match DAOs from the shared DaoSession against a Robolectric database.
 * The checks cover inserting with generated keys, filtering on a property, updating a column and
 * deleting one row. detachAll is called before reading back, so the results come from the table
 * rather than from cached entities.
 */
package com.k.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    @Test
    public void queryByPropertyReturnsOnlyMatchingRows() {
        MyLabelDao dao = DataBaseManager.getINSTANCE().getDaoSession().getMyLabelDao();
        MyLabel mine = new MyLabel(null, 1L, "a");
        dao.insert(mine);
        dao.insert(new MyLabel(null, 2L, "b"));
        dao.insert(new MyLabel(null, 1L, "c"));
        // Inserting with a null id fills the generated key into the same object.
        assertNotNull(mine.getId());

        // Two of the three rows have userId 1, so two rows are expected.
        List<MyLabel> found = dao.queryBuilder().where(MyLabelDao.Properties.UserId.eq(1L)).list();
        assertEquals(2, found.size());
        // The query sets no ordering, so this relies on the rows coming back in insertion order,
        // "a" then "c".
        assertEquals("a", found.get(0).getLabel());
        assertEquals("c", found.get(1).getLabel());
    }

    @Test
    public void updateAndDeleteReachTheTable() {
        DaoSession session = DataBaseManager.getINSTANCE().getDaoSession();
        LikeDao likeDao = session.getLikeDao();
        Like like = new Like(null, 5L, true);
        likeDao.insert(like);
        like.setIsLike(false);
        // isLike changes from true to false, and the read below should see false only if the
        // update was written to the table.
        likeDao.update(like);
        likeDao.detachAll(); // read the row back from the table, not the identity scope
        assertFalse(likeDao.queryBuilder().where(LikeDao.Properties.CircleId.eq(5L)).unique().getIsLike());

        MatchDao matchDao = session.getMatchDao();
        Match kept = new Match(null, 1L, "kept", "", 1L);
        Match gone = new Match(null, 2L, "gone", "", 2L);
        matchDao.insert(kept);
        matchDao.insert(gone);
        // Only "gone" is deleted, so loadAll should return one row, "kept".
        matchDao.delete(gone);
        matchDao.detachAll();
        List<Match> left = matchDao.loadAll();
        assertEquals(1, left.size());
        assertEquals("kept", left.get(0).getNick());
    }
}
