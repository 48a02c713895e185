package app.model;

import lombok.Data;

/**
 * The page (shop) the user works on, built from the saved business by PageBusiness.toPage.
 */
@Data
public class Page {
    private Long pageId;
    private Long fbPageId;
    private String category;
    private String name;
    private String type;
    private int isSubscribed;
    private String photo;
}
