/*
 * Request body that asks for a parent's students by parent id.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StudentListRequest {

    @Expose
    @SerializedName("parent_id")
    public String parent_id;

    /**
     * Sent under "parent_id"; a null value is left out of the JSON by default.
     */
    public final void setParentId(String parentId) {
        this.parent_id = parentId;
    }

    public final String getParentId() {
        return parent_id;
    }
}
