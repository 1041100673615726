/*
 * Request body that sends a parent's notification permission as an integer under "permission"
 * along with the parent id.
 */
package com.ixvitia.parent.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class AllowNotficationRequest {
    @Expose
    @SerializedName("permission")
    public Integer swtich_value;
    @Expose
    @SerializedName("parent_id")
    public String parent_id;

    /**
     * Fills the field sent under the JSON key "permission".
     */
    public final void setSwtichValue(Integer swtichValue) {
        this.swtich_value = swtichValue;
    }

    public final void setParentId(String parentId) {
        this.parent_id = parentId;
    }
}
