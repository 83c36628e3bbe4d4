/*
 * The students' answers to the Math side's papers, and what is computed from them. A paper of
 * "math_papers" (id, teacher_id, title, type, create_time, class_ids, questions: id, no, kind select, fill
 * or open, score, answer, point) is answered in "math_results" (paper_id, student_id, submit_time: null
 * while the student has not handed in, answers: question id → answer, marks: question id → the score the
 * teacher gave an open question). A select or fill question is right when its answer is the key; an open
 * one scores what the teacher marked, and is waiting for marking until then.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MathResults {
    private final TeacherServer s;

    MathResults(TeacherServer s) {
        this.s = s;
    }

    JsonObject paper(String id) {
        return s.find("math_papers", "id", id);
    }

    /** The handed-in results of the student, oldest first. */
    List<JsonObject> handedIn(String studentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : s.filter("math_results", "student_id", studentId)) {
            if (submitted(r) && paper(TeacherServer.text(r.get("paper_id"))) != null) {
                found.add(r);
            }
        }
        found.sort((a, b) -> TeacherServer.text(a.get("submit_time")).compareTo(TeacherServer.text(b.get("submit_time"))));
        return found;
    }

    static boolean submitted(JsonObject result) {
        return result.has("submit_time") && !result.get("submit_time").isJsonNull();
    }

    /** The result of a student for a paper, or null. */
    JsonObject result(String paperId, String studentId) {
        for (JsonObject r : s.filter("math_results", "paper_id", paperId)) {
            if (TeacherServer.text(r.get("student_id")).equals(studentId)) {
                return r;
            }
        }
        return null;
    }

    static String answer(JsonObject result, JsonObject question) {
        JsonObject answers = result.getAsJsonObject("answers");
        String id = TeacherServer.text(question.get("id"));
        return answers != null && answers.has(id) && !answers.get(id).isJsonNull() ? TeacherServer.text(answers.get(id)) : null;
    }

    /** The score of one question in a result: null while an open question waits for marking. */
    static Double score(JsonObject result, JsonObject question) {
        String answer = answer(result, question);
        double full = question.get("score").getAsDouble();
        if ("open".equals(TeacherServer.text(question.get("kind")))) {
            JsonObject marks = result.getAsJsonObject("marks");
            String id = TeacherServer.text(question.get("id"));
            if (marks != null && marks.has(id)) {
                return marks.get(id).getAsDouble();
            }
            return answer == null ? 0.0 : null;
        }
        return answer != null && answer.equals(TeacherServer.text(question.get("answer"))) ? full : 0.0;
    }

    /** The total score of a result (the questions marked so far). */
    static double total(JsonObject paper, JsonObject result) {
        double total = 0;
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            Double score = score(result, q.getAsJsonObject());
            total += score == null ? 0 : score;
        }
        return total;
    }

    /** The paper's full score. */
    static double full(JsonObject paper) {
        double full = 0;
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            full += q.getAsJsonObject().get("score").getAsDouble();
        }
        return full;
    }

    /** How many questions the student has answered in the handed-in results. */
    int answered(String studentId) {
        int n = 0;
        for (JsonObject r : handedIn(studentId)) {
            for (JsonElement q : paper(TeacherServer.text(r.get("paper_id"))).getAsJsonArray("questions")) {
                n += answer(r, q.getAsJsonObject()) != null ? 1 : 0;
            }
        }
        return n;
    }

    /** The share of the marked points the student scored in the results given, in percent; -1 for none. */
    double mastery(List<JsonObject> results) {
        double got = 0;
        double of = 0;
        for (JsonObject r : results) {
            for (JsonElement e : paper(TeacherServer.text(r.get("paper_id"))).getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                Double score = score(r, q);
                if (score != null) {
                    got += score;
                    of += q.get("score").getAsDouble();
                }
            }
        }
        return of == 0 ? -1 : Math.round(got * 10000 / of) / 100.0;
    }

    double mastery(String studentId) {
        return mastery(handedIn(studentId));
    }

    /** The latest paper's mastery less that of the papers before it (0 with fewer than two). */
    double progress(String studentId) {
        List<JsonObject> all = handedIn(studentId);
        if (all.size() < 2) {
            return 0;
        }
        return Math.round((mastery(all.subList(all.size() - 1, all.size())) - mastery(all.subList(0, all.size() - 1))) * 100) / 100.0;
    }

    /** Per knowledge point of the handed-in answers of the students: {points scored, points marked}. */
    java.util.Map<String, double[]> byPoint(List<JsonObject> students) {
        java.util.Map<String, double[]> points = new java.util.LinkedHashMap<>();
        for (JsonObject student : students) {
            for (JsonObject r : handedIn(TeacherServer.text(student.get("id")))) {
                for (JsonElement e : paper(TeacherServer.text(r.get("paper_id"))).getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    Double score = score(r, q);
                    if (score != null && q.has("point")) {
                        double[] sum = points.computeIfAbsent(TeacherServer.text(q.get("point")), k -> new double[2]);
                        sum[0] += score;
                        sum[1] += q.get("score").getAsDouble();
                    }
                }
            }
        }
        return points;
    }

    /** PaperInfo of a paper for the students: handed in, waiting for marking, the average, best and worst score. */
    JsonObject paperInfo(JsonObject paper, List<JsonObject> students) {
        int finished = 0;
        int checking = 0;
        double sum = 0;
        double max = 0;
        double min = Double.MAX_VALUE;
        String paperId = TeacherServer.text(paper.get("id"));
        for (JsonObject student : students) {
            JsonObject r = result(paperId, TeacherServer.text(student.get("id")));
            if (r == null || !submitted(r)) {
                continue;
            }
            finished++;
            boolean waiting = false;
            for (JsonElement q : paper.getAsJsonArray("questions")) {
                waiting |= score(r, q.getAsJsonObject()) == null;
            }
            checking += waiting ? 1 : 0;
            double total = total(paper, r);
            sum += total;
            max = Math.max(max, total);
            min = Math.min(min, total);
        }
        JsonObject info = new JsonObject();
        info.addProperty("paper_id", paperId);
        info.addProperty("finish_count", finished - checking);
        info.addProperty("checking_count", checking);
        info.addProperty("total_count", students.size());
        info.addProperty("student_num", students.size());
        info.addProperty("avg_score", finished == 0 ? 0 : Math.round(sum * 10 / finished) / 10.0);
        info.addProperty("max_score", max);
        info.addProperty("min_score", finished == 0 ? 0 : min);
        return info;
    }
}
