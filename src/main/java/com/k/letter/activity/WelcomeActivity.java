/*
 * Startup screen that seeds the local database with default questions and labels on first run,
 * then resolves an API address and loads start-up data before moving on to the main or login
 * screen. The chain runs through callbacks: initUrl starts either a lookup or a check,
 * checkSuccess asks LoadDataPresenter for data, and loadDataSuccess stores it and calls goMain. A
 * failed check clears the stored address and goes back to the lookup, so the check runs again
 * after each new lookup. A failed lookup or data load stops the chain with a toast and leaves this
 * screen open.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.k.base.Constants;
import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Label;
import com.k.base.db.Question;
import com.k.base.entity.LoadDataEntity;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network.BaseRetrofit;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network.utils.SystemUtil;
import com.k.base.network_mvp.check.CheckPresenter;
import com.k.base.network_mvp.check.CheckView;
import com.k.base.network_mvp.loaddata.LoadDataPresenter;
import com.k.base.network_mvp.loaddata.LoadDataView;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.R;
import com.k.letter.databinding.ActivityWelcomeBinding;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements CheckView, LoadDataView {
    /**
     * Both presenters report back to this activity through the CheckView and LoadDataView
     * callbacks below.
     */
    private CheckPresenter checkPresenter;
    private LoadDataPresenter loadDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding welcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        setContentView(welcomeBinding.getRoot());
        checkPresenter = new CheckPresenter(this);
        loadDataPresenter = new LoadDataPresenter(this);
        init();
    }

    private void init() {
        // Both seeding steps run inline in onCreate, before any request is sent.
        initQuestionData(); //添加初始化数据
        initLabel(); //添加初始化数据
        initUrl();
    }


    /**
     * An empty stored address means none is known yet, so the lookup must run before the check;
     * otherwise the stored address is checked directly.
     */
    private void initUrl() { //请求域名
        if (UrlValueUtils.getApiUrl().equals("")) {
            check();
        } else {
            checkPresenter.check();
        }
    }


    private void initQuestionData() {
        // Seeds only when the question table is empty, so the rows go in once and a table with
        // even one row is left as it is. Twelve questions are inserted, each with three option
        // strings.
        List<Question> list = DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().queryBuilder().list();
        if (list.size() == 0) {
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我最喜欢的一项运动是什么？", "篮球", "足球", "羽毛球"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我成绩最差的一门科目是什么？", "语文", "数学", "历史"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我坚持最久的一件事是什么？", "爬山", "睡觉", "跑步"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，如果可以穿越，我最想进入哪个影视剧里？", "寻秦记", "宫", "闯关东"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我自驾游去过多次的一个景点？", "北京天安门", "桂林山水", "泰山"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我的星座？", "水瓶", "天蝎", "处女"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我去KTV必点的一首歌是什么？", "少年", "十年", "你是我的眼"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我最喜欢的足球员是谁？", "梅西", "C罗", "武磊"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，不考虑现实因素，我最想做的一件事情是？", "天空旅游", "建造一座古堡", "睡觉睡到自然醒"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，让我一口气读完的书是？", "腾讯传", "奋斗者", "钢铁是怎样炼成的"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，我喜欢的小说类型？", "都市", "玄幻", "爱情"));
            DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().insert(new Question(null, "猜一猜，熬夜的时候通常做什么？", "玩手机", "想事情", "发呆"));
        }
    }

    private void initLabel() {
        // Same rule as the questions: nineteen default labels go in only when the label table has
        // no rows.
        List<Label> list = DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().queryBuilder().list();
        if (list.size() == 0) {
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "吃鸡大神"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "熬夜天长"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "不喝奶茶不行"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "多愁善感"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "仙女下凡"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "选择困难症"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "就算胖也要吃"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "唱歌达人"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "不爱语音爱打字"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "沙雕专业户"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "完美九宫格"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "随缘结束"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "尴尬就发表情"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "泡面达人"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "业余旅行家"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "文字工作者"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "哄睡专员"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "铲屎官"));
            DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().insert(new Label(null, "朋友圈网红"));
        }
    }

    /**
     * 请求域名
     */
    private void check() {
        // The lookup result triggers the check; a failure is told to the user, with no retry.
        checkUrl(Constants.LOOKUP_URL, Constants.LOOKUP_KEY, new RequestListener() {
            @Override
            public void success() {
                checkPresenter.check();
            }

            @Override
            public void fail() {
                showToast("请求域名失败，请检查网络");
            }
        });
    }


    /**
     * 跳转主页面
     */
    private void goMain(){
        // Reads the stored login flag to choose the next screen, and finish() removes this one so
        // Back does not return to the startup screen.
        boolean isLogin = SharedPreferencesUtil.getSPBoolean("IsLogin","isLogin");
        if (isLogin){
            startActivity(new Intent(getBaseContext(), MainActivity.class));
        }else {
            startActivity(new Intent(getBaseContext(), LoginActivity.class));
        }
        finish();
    }

    @Override
    public void checkSuccess() {
        // The request identifies the app by its package name, version, channel and display name,
        // plus the user id below.
        String api_key = getPackageName();
        String app_version = SystemUtil.getAppVersion(getBaseContext());
        String channel_id = SystemUtil.getAppChannelData(getBaseContext());
        String app_name = getString(R.string.app_name);
        String user_id = "";
        // A stored id of 0 means no user and sends an empty user_id.
        Long uuid = SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
        if (uuid!=0){
            user_id = uuid.toString();
        }
        loadDataPresenter.getLoadData(api_key, app_version, channel_id, app_name, user_id);
    }

    @Override
    public void checkFailed(String msg) {
        // Drops the shared Retrofit API instance and empties the stored address, then reruns the
        // lookup. Its success calls the check again, so each failed check costs one more lookup.
        BaseRetrofit.getInstance().destroyApi();
        UrlValueUtils.setApiUrl("");
        check();
    }

    @Override
    public void loadDataSuccess(LoadDataEntity entity) {
        if (entity!=null) {
            // The whole entity is kept as a JSON string in shared preferences before navigating; a
            // null entity stores nothing and the screen stays open.
            SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(entity));
            goMain();
        }
    }

    @Override
    public void loadDataFailed(String msg) {
        // Only a toast, with no retry, so the user stays on this screen.
        showToast(msg);
    }
}
