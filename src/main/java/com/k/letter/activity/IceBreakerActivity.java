/*
 * Quiz screen before matching. It picks three distinct random questions from the stored question
 * table, fills three question labels and their answer buttons, and lets the user pick a preferred
 * sex among three toggles. Chat proceeds only once each of the three radio groups has a selection;
 * it then starts the match screen with the chosen sex, and another button opens the match history.
 * init fills randomNums and questions before initQuestion reads them. setSexState keeps sex in
 * step with the toggle styling.
 */
package com.k.letter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Question;
import com.k.letter.R;
import com.k.letter.databinding.ActivityIceBreakerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IceBreakerActivity extends BaseActivity {
    private ActivityIceBreakerBinding iceBreakerBinding;
    /**
     * Indices into questions, one per displayed question slot, all distinct.
     */
    private List<Integer> randomNums = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();
    /**
     * 0 is the normal toggle, 1 boy and 2 girl. The value is passed to the match screen as the
     * "sex" extra.
     */
    private int sex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iceBreakerBinding = DataBindingUtil.setContentView(this, R.layout.activity_ice_breaker);
        iceBreakerBinding.setIcebreakerHandler(new IceBreakerHandler());
        init();
    }

    private void init() {
        // Draws values from 0 to 11 until three different ones are collected, skipping repeats.
        // For example, draws 4, 4, 9, 0 give [4, 9, 0].
        while (randomNums.size() < 3) {
            int num = new Random().nextInt(12);
            if (!randomNums.contains(num)) {
                randomNums.add(num);
            }
        }
        // All question rows are loaded; the drawn values are positions in this list, not row ids.
        questions = DataBaseManager.getINSTANCE().getDaoSession().getQuestionDao().queryBuilder().list();
        initQuestion();

    }

    private void initQuestion() {
        // With no stored questions, the labels keep their layout text.
        if (questions.size() <= 0) return;
        for (int i = 0; i < randomNums.size(); i++) {
            setRadioButtonText(i);
        }
    }

    /**
     * Slot i shows questions[randomNums[i]]. For example, randomNums [4, 9, 0] puts the question
     * at position 9 in slot 1, labelled "2、". Values of i other than 0 to 2 are ignored.
     */
    private void setRadioButtonText(int i) {
        switch (i) {
            case 0:
                iceBreakerBinding.questionOne.setText("1、" + questions.get(randomNums.get(i)).getQuestion());
                iceBreakerBinding.oneAnswerOne.setText(questions.get(randomNums.get(i)).getAnswer_one());
                iceBreakerBinding.oneAnswerTwo.setText(questions.get(randomNums.get(i)).getAnswer_two());
                iceBreakerBinding.oneAnswerThree.setText(questions.get(randomNums.get(i)).getAnswer_three());
                break;
            case 1:
                iceBreakerBinding.questionTwo.setText("2、" + questions.get(randomNums.get(i)).getQuestion());
                iceBreakerBinding.twoAnswerOne.setText(questions.get(randomNums.get(i)).getAnswer_one());
                iceBreakerBinding.twoAnswerTwo.setText(questions.get(randomNums.get(i)).getAnswer_two());
                iceBreakerBinding.twoAnswerThree.setText(questions.get(randomNums.get(i)).getAnswer_three());
                break;
            case 2:
                iceBreakerBinding.questionThree.setText("3、" + questions.get(randomNums.get(i)).getQuestion());
                iceBreakerBinding.threeAnswerOne.setText(questions.get(randomNums.get(i)).getAnswer_one());
                iceBreakerBinding.threeAnswerTwo.setText(questions.get(randomNums.get(i)).getAnswer_two());
                iceBreakerBinding.threeAnswerThree.setText(questions.get(randomNums.get(i)).getAnswer_three());
                break;
        }
    }


    /**
     * Records the choice and restyles all three toggles. Only the chosen one gets the selected
     * background and white text; the others get the normal background and dark text.
     */
    private void setSexState(int sex) {
        this.sex = sex;
        iceBreakerBinding.normal.setBackgroundResource(sex == 0 ? R.drawable.btn_ice_breaker_s : R.drawable.btn_ice_breaker_n);
        iceBreakerBinding.boy.setBackgroundResource(sex == 1 ? R.drawable.btn_ice_breaker_s : R.drawable.btn_ice_breaker_n);
        iceBreakerBinding.girl.setBackgroundResource(sex == 2 ? R.drawable.btn_ice_breaker_s : R.drawable.btn_ice_breaker_n);
        iceBreakerBinding.normal.setTextColor(sex == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#0B0A1A"));
        iceBreakerBinding.boy.setTextColor(sex == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#0B0A1A"));
        iceBreakerBinding.girl.setTextColor(sex == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#0B0A1A"));
    }

    public class IceBreakerHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.boy:
                    setSexState(1);
                    break;
                case R.id.girl:
                    setSexState(2);
                    break;
                case R.id.normal:
                    setSexState(0);
                    break;
                case R.id.chat:
                    // getCheckedRadioButtonId returns -1 for a group with nothing checked, so any
                    // unanswered question blocks matching. The chosen answers themselves are not
                    // passed on.
                    boolean isEmpty = iceBreakerBinding.oneRadioGroup.getCheckedRadioButtonId() == -1
                            || iceBreakerBinding.twoRadioGroup.getCheckedRadioButtonId() == -1
                            || iceBreakerBinding.threeRadioGroup.getCheckedRadioButtonId() == -1;
                    if (isEmpty) {
                        showToast("有空选项的问题哦!");
                        return;
                    }
                    Intent intent = new Intent(getBaseContext(), MatchActivity.class);
                    intent.putExtra("sex", sex);
                    startActivity(intent);

                    break;
                case R.id.match_log:
                    intent = new Intent(getBaseContext(), MatchLogActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

}
