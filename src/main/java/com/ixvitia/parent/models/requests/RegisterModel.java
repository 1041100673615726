/*
 * Immutable registration body: the constructor sets every field once, and Gson writes them under
 * their JSON keys. The constructor's seven arguments run in the same order as the fields, so
 * swapping two strings at a call site sends wrong data without any error.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class RegisterModel {

    @Expose
    @SerializedName("name")
    public final String name;
    /**
     * Sent as "mobile_number" in the JSON.
     */
    @Expose
    @SerializedName("mobile_number")
    public final String phone;
    @Expose
    @SerializedName("email")
    public final String email;
    @Expose
    @SerializedName("student_name")
    public final String studentName;
    @Expose
    @SerializedName("school")
    public final String school;
    /**
     * Sent under the JSON key "class", which cannot be a Java field name.
     */
    @Expose
    @SerializedName("class")
    public final String studentClass;
    @Expose
    @SerializedName("division")
    public final String studentDivision;

    public RegisterModel(String name, String phone, String email, String studentName, String school, String studentClass, String studentDivision) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.studentName = studentName;
        this.school = school;
        this.studentClass = studentClass;
        this.studentDivision = studentDivision;
    }
}
