/*
 * A Gson TypeToken that captures ArrayList<StudentData>, so a JSON array parses into typed
 * students.
 */
package com.ixvitia.parent.models;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StudentDataCompanionJsonArrayToObjectClosure extends TypeToken<ArrayList<StudentData>> {
    public StudentDataCompanionJsonArrayToObjectClosure() {
    }
}
