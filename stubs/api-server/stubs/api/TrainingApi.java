/*
 * Part of the stand-in API server (see ApiServer): the endpoints for training courses, enrolments and the chatbot Q&A tree (jobs 47, 50, 51);
 * images go through ApiServer's stock_img_update, the training page's broadcasts through ProductApi's.
 */
package stubs.api;

import static stubs.api.ApiServer.error;
import static stubs.api.ApiServer.isEmpty;
import static stubs.api.ApiServer.ownPage;
import static stubs.api.ApiServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class TrainingApi {

    /** The longest text of a question or related question, and of an answer (the app's counters). */
    static final int QUESTION_LIMIT = 50;
    static final int ANSWER_LIMIT = 600;

    private final ApiServer server;
    /** Each page's Q&A entries in the JSON of app.model.QAndA, in the order they were made. */
    private final Map<ApiServer.Page, List<JsonObject>> qa = new HashMap<>();

    private TrainingApi(ApiServer server) {
        this.server = server;
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
        TrainingApi api = new TrainingApi(server);
        server.endpoints.put("selectqa", api::selectQa);
        server.endpoints.put("manageqa", api::manageQa);
        server.endpoints.put("course/list", api::courses);
        server.endpoints.put("course/manage", api::manageCourse);
        server.endpoints.put("student/list", TrainingApi::enrollments);
    }

    /** GetQARequest -> QaResponse: the page's Q&A tree, each entry with its "children", in the order made. */
    private ApiServer.Reply selectQa(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        JsonObject reply = ApiServer.result(1, "success");
        reply.add("data", children(page, null));
        return new ApiServer.Reply(200, reply);
    }

    private JsonArray children(ApiServer.Page page, String parentId) {
        JsonArray nodes = new JsonArray();
        for (JsonObject entry : qa.computeIfAbsent(page, p -> new ArrayList<>())) {
            if (Objects.equals(string(entry, "parent_id"), parentId)) {
                JsonObject node = entry.deepCopy();
                node.add("children", children(page, string(entry, "id")));
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * QAndARequest -> ManageQAResponse: without an id a new entry, with one an edit, with active 0 a
     * delete (the entry, everything below it and every related question that points at them).
     */
    private ApiServer.Reply manageQa(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        List<JsonObject> entries = qa.computeIfAbsent(page, p -> new ArrayList<>());
        JsonObject entry = find(entries, string(body, "id"));
        if (string(body, "id") != null && entry == null) {
            return error(404, "Question not found.");
        }
        if (entry != null && body.has("active") && body.get("active").getAsInt() == 0) {
            Set<String> removed = new HashSet<>();
            removed.add(string(entry, "id"));
            for (int before = 0; before != removed.size(); ) {
                before = removed.size();
                for (JsonObject other : entries) {
                    if (removed.contains(string(other, "parent_id")) || removed.contains(string(other, "related_ques_id"))) {
                        removed.add(string(other, "id"));
                    }
                }
            }
            entries.removeIf(other -> removed.contains(string(other, "id")));
            entry.addProperty("active", 0);
            return qaReply(entry, "Deleted.");
        }
        String type = string(body, "type");
        String text = string(body, "text");
        if (!"q".equals(type) && !"a".equals(type) && !"o".equals(type)) {
            return qaReply(null, "Unknown type.");
        }
        if (isEmpty(text) || text.isBlank()) {
            return qaReply(null, "The text is required.");
        }
        if (text.length() > ("a".equals(type) ? ANSWER_LIMIT : QUESTION_LIMIT)) {
            return qaReply(null, "The text is too long.");
        }
        String parentId = entry == null ? string(body, "parent_id") : string(entry, "parent_id");
        JsonObject parent = find(entries, parentId);
        if (parentId != null && (parent == null || !"q".equals(string(parent, "type")))) {
            return qaReply(null, "Answers and related questions go under a question.");
        }
        if ("a".equals(type) || "o".equals(type)) {
            if (parent == null) {
                return qaReply(null, "Answers and related questions go under a question.");
            }
        }
        JsonObject related = find(entries, string(body, "related_ques_id"));
        if ("o".equals(type) && (related == null || !"q".equals(string(related, "type")))) {
            return qaReply(null, "A related question must name a question of this page.");
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("id", ++server.lastId);
            entry.addProperty("parent_id", parentId == null ? null : Long.valueOf(parentId));
            entry.addProperty("fb_page_id", page.fbPageId);
            entries.add(entry);
        }
        entry.addProperty("parent_name", parent == null ? null : string(parent, "text"));
        entry.addProperty("text", "o".equals(type) ? string(related, "text") : text);
        entry.addProperty("type", type);
        entry.addProperty("images", "a".equals(type) ? string(body, "images") : null);
        entry.addProperty("related_ques_id", "o".equals(type) ? Long.valueOf(string(related, "id")) : null);
        entry.addProperty("active", 1);
        if ("q".equals(type)) {
            // Related questions show the text of the question they point at.
            for (JsonObject other : entries) {
                if (string(entry, "id").equals(string(other, "related_ques_id"))) {
                    other.addProperty("text", text);
                }
            }
        }
        return qaReply(entry, "Saved.");
    }

    /** CourseListRequest and ?page= -> PagingResponse of Course: the page's courses, searched by title. */
    private ApiServer.Reply courses(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject course : page.courses) {
            if (ApiServer.contains(string(course, "title"), string(body, "search"))
                    && ApiServer.same(body, course, "allow_enroll") && within(body, course)) {
                found.add(course);
            }
        }
        return paged(found, body, exchange, 10);
    }

    /**
     * CourseRequest -> ManageCourseResponse: without an id a new course, with one an edit (the
     * enrolment switch sends the whole course too), with deleted 1 a delete.
     */
    private ApiServer.Reply manageCourse(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        JsonObject course = find(page.courses, string(body, "id"));
        if (string(body, "id") != null && course == null) {
            return error(404, "Course not found.");
        }
        if (course != null && body.has("deleted") && body.get("deleted").getAsInt() == 1) {
            String courseId = string(course, "id");
            page.courses.remove(course);
            page.enrollments.removeIf(enrollment -> courseId.equals(string(enrollment, "training_id")));
            course.addProperty("deleted", 1);
            return courseReply(course, "Course deleted.");
        }
        String date = string(body, "starting_date");
        for (String field : new String[] {"title", "duration", "description1", "class_time"}) {
            if (isEmpty(string(body, field)) || string(body, field).isBlank()) {
                return courseReply(null, "The " + field.replace("1", "").replace('_', ' ') + " is required.");
            }
        }
        if (!Arrays.asList("MMK", "USD").contains(string(body, "currency"))) {
            return courseReply(null, "The fees are in MMK or USD.");
        }
        if (!body.has("fees") || body.get("fees").getAsDouble() < 0) {
            return courseReply(null, "The fees cannot be negative.");
        }
        if (!body.has("student_limit") || body.get("student_limit").getAsInt() < 1) {
            return courseReply(null, "The student limit is at least 1.");
        }
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")
                || !validDay(date.substring(0, 10))) {
            return courseReply(null, "The start date is a day as yyyy-MM-dd.");
        }
        JsonArray images = body.has("images") && body.get("images").isJsonArray() ? body.getAsJsonArray("images") : new JsonArray();
        if (images.isEmpty() || images.size() > 5) {
            return courseReply(null, "A course has one to five images.");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        if (course == null) {
            course = new JsonObject();
            course.addProperty("id", ++server.lastId);
            course.addProperty("fb_page_id", page.fbPageId);
            course.addProperty("created_at", now);
            course.addProperty("deleted", 0);
            course.addProperty("test", 0);
            page.courses.add(course);
        }
        for (String field : new String[] {"title", "duration", "description1", "description2", "class_time", "currency"}) {
            course.add(field, body.get(field));
        }
        course.addProperty("fees", body.get("fees").getAsDouble());
        course.addProperty("student_limit", body.get("student_limit").getAsInt());
        course.addProperty("allow_enroll", body.has("allow_enroll") && body.get("allow_enroll").getAsInt() == 1 ? 1 : 0);
        course.addProperty("starting_date", date.length() == 10 ? date + " 00:00:00" : date);
        course.add("images", images.deepCopy());
        course.addProperty("updated_at", now);
        return courseReply(course, "Course saved.");
    }

    private static boolean validDay(String day) {
        try {
            LocalDate.parse(day);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** ManageCourseResponse: result 1 with the course, or result 0 with the message when there is none. */
    private static ApiServer.Reply courseReply(JsonObject course, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", course == null ? 0 : 1);
        reply.addProperty("message", message);
        reply.add("data", course == null ? null : course.deepCopy());
        return new ApiServer.Reply(200, reply);
    }

    /**
     * EnrollListRequest and ?page= -> PagingResponse of Enrollment: the page's enrolments (one when
     * "id" names it), searched by student or course, each with its course's title.
     */
    private static ApiServer.Reply enrollments(ApiServer.Account account, JsonObject body, HttpExchange exchange) {
        ApiServer.Page page = ApiServer.found(ownPage(account, string(body, "fb_page_id")));
        String search = string(body, "search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject enrollment : page.enrollments) {
            JsonObject shown = enrollment.deepCopy();
            JsonObject course = find(page.courses, string(enrollment, "training_id"));
            shown.addProperty("title", course == null ? "" : string(course, "title"));
            if (!shown.has("updated_at")) {
                shown.addProperty("updated_at", string(enrollment, "created_at"));
            }
            boolean named = ApiServer.contains(string(shown, "name"), search) || ApiServer.contains(string(shown, "phone"), search)
                    || ApiServer.contains(string(shown, "email"), search) || ApiServer.contains(string(shown, "title"), search);
            if (named && within(body, shown) && (string(body, "id") == null || string(body, "id").equals("0")
                    || string(body, "id").equals(string(shown, "id")))) {
                found.add(shown);
            }
        }
        return paged(found, body, exchange, 20);
    }

    /** True when the record's created_at day is within the request's from_date and to_date (each optional). */
    private static boolean within(JsonObject body, JsonObject record) {
        String day = ApiServer.day(record);
        String from = string(body, "from_date");
        String to = string(body, "to_date");
        return (isEmpty(from) || day.compareTo(from) >= 0) && (isEmpty(to) || day.compareTo(to) <= 0);
    }

    /** One page of the records by age ("descending": "desc" newest first) with PagedResponseBase's fields. */
    private static ApiServer.Reply paged(List<JsonObject> found, JsonObject body, HttpExchange exchange, int defaultRows) {
        Comparator<JsonObject> order = Comparator.comparing((JsonObject record) -> string(record, "created_at"))
                .thenComparingLong(record -> record.get("id").getAsLong());
        if (!"asc".equals(string(body, "descending"))) {
            order = order.reversed();
        }
        found.sort(order);
        int current = ApiServer.pageNumber(exchange);
        int rows = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : defaultRows;
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", current);
        reply.addProperty("next_page_url", rows > 0 && (long) current * rows < found.size()
                ? "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath()
                + "?page=" + (current + 1) : null);
        JsonArray data = new JsonArray();
        ApiServer.slice(found, current, rows).forEach(data::add);
        reply.add("data", data);
        return new ApiServer.Reply(200, reply);
    }

    private static JsonObject find(List<JsonObject> entries, String id) {
        for (JsonObject entry : entries) {
            if (id != null && id.equals(string(entry, "id"))) {
                return entry;
            }
        }
        return null;
    }

    /** ManageQAResponse: result 1 with the entry, or result 0 with the message when there is none. */
    private static ApiServer.Reply qaReply(JsonObject entry, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", entry == null ? 0 : 1);
        reply.addProperty("message", message);
        reply.add("data", entry == null ? null : entry.deepCopy());
        return new ApiServer.Reply(200, reply);
    }
}
