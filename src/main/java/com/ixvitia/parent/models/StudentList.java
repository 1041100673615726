/*
 * Wraps the students array of a reply; getStudentdata returns Gson's list, or null when the key is
 * absent.
 */
package com.ixvitia.parent.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class StudentList implements Serializable {

    @SerializedName("students")
    @Expose
    public List<StudentData> studentdata;

    public final List<StudentData> getStudentdata() {
        return studentdata;
    }

    }
