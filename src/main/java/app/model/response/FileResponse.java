/*
 * Reply to a file operation with a result code, a message, and either one file name or a list of
 * names, each with a plain getter and setter.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FileResponse {

    @SerializedName("result")
    private Integer result;
    @SerializedName("message")
    private String message;
    /**
     * Holds a single name under file_name. It is null when the server omits that key.
     */
    @SerializedName("file_name")
    private String fileName;
    /**
     * Holds several names under files. Like fileName, it stays null when its key is absent.
     */
    @SerializedName("files")
    private List<String> files;

    public String getFileName() {
        return fileName;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return result;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
