/*
 * Holds one QUESTION row: an optional key, question text and three answer strings. Values are
 * fixed at construction except the id, which QuestionDao sets after an insert.
 */
package com.k.base.db;

public class Question {
    /**
     * Null means the object has no row key yet.
     */
    private Long id;
    private String question;
    /**
     * The three answers are separate nullable fields, each in its own column.
     */
    private String answer_one;
    private String answer_two;
    private String answer_three;

    public Question(Long id, String question, String answer_one, String answer_two, String answer_three) {
        this.id = id;
        this.question = question;
        this.answer_one = answer_one;
        this.answer_two = answer_two;
        this.answer_three = answer_three;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer_one() {
        return answer_one;
    }

    public String getAnswer_two() {
        return answer_two;
    }

    public String getAnswer_three() {
        return answer_three;
    }
}
