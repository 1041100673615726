/*
 * Captures ArrayList<StudentData> as a Gson TypeToken, matching the other student token.
 */
package com.ixvitia.parent.models;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StudentDataCompanionToStringClosure extends TypeToken<ArrayList<StudentData>> {
    public StudentDataCompanionToStringClosure() {
    }
}
