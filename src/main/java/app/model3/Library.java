/*
 * A list of Document objects that starts empty and is replaced whole by setDocuments.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Library extends BaseModel {
    public List<Document> documents = new ArrayList<>();

    public void setDocuments(List<Document> documents) { this.documents = documents; }
}
