/*
 * Part of the stand-in for the app's servers (see FarmerServer): the repayment / farmer-financing
 * API of `repayment/RepaymentApi.kt`, the ticket status of `community2/QueryStatusApi.kt`
 * (/tickets/v1/query_status) and the bank lookup by IFSC of `app/ifsc/IfscApiService.kt`
 * (GET /{ifsc_code}), on their own paths.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Finance {

    private Finance() {
    }

    /** The answer for a finance, ticket-status or IFSC path, or null when the path is none of them. */
    static FarmerServer.Reply answer(FarmerServer s, FarmerServer.Req req) {
        String p = req.path;
        if (p.matches("/[A-Za-z]{4}0[A-Za-z0-9]{6}")) {
            JsonObject bank = s.find(new FarmerServer.Route("ifsc GET ifsc IFSC"), withArg(req, p.substring(1).toUpperCase(Locale.ROOT)));
            return bank == null ? s.json(404, FarmerServer.error("Not Found")) : s.json(200, bank);
        }
        boolean known = p.startsWith("/farmer_financing/") || p.startsWith("/repayment/") || p.startsWith("/credit-line/")
                || p.startsWith("/loan/") || p.startsWith("/payment/") || p.startsWith("/tickets/");
        if (!known) return null;
        if (!s.signedIn(req)) return s.json(401, FarmerServer.error("not signed in"));
        String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
        switch (p) {
            case "/tickets/v1/query_status":
                return s.json(200, Special.mine(s, "query_status", uid));
            case "/farmer_financing/v1/farmer/application_status": {
                // a farmer who never applied: 400, as the passbook reads it
                FarmerServer.Reply r = one(s, "application_status", req);
                return r.code == 404 ? s.json(400, FarmerServer.error("no application")) : r;
            }
            case "/farmer_financing/v1/farmer/form_status":
                return one(s, "form_status", req);
            case "/repayment/v1/farmers":
                return s.json(200, s.page(s.coll("financed_farmers"), req));
            case "/loan/loans": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject l : s.coll("loans"))
                    if (FarmerServer.str(l, "loan_id", "").equals(req.query.get("loan_id"))) out.add(l);
                return s.json(200, s.page(out, req));
            }
            case "/loan/total-purchase-repayment": {
                String line = req.query.getOrDefault("customer_credit_line", "");
                double purchase = 0, repaid = 0;
                for (JsonObject l : s.coll("loans"))
                    if (line.equals(FarmerServer.str(l, "customer_credit_line", ""))) purchase += l.get("amount").getAsDouble();
                for (JsonObject r : s.coll("payments"))
                    if (line.equals(FarmerServer.str(r, "customer_credit_line", ""))) repaid += r.get("payment_amount").getAsDouble();
                JsonObject o = new JsonObject();
                o.addProperty("total_purchase", purchase);
                o.addProperty("total_repayment", repaid);
                return s.json(200, o);
            }
            case "/payment/payments": {
                String line = req.query.getOrDefault("customer_credit_line", "");
                String from = req.query.getOrDefault("created_at__gte", ""), to = req.query.getOrDefault("created_at__lte", "");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : s.coll("payments")) {
                    String day = FarmerServer.str(r, "created_at", "");
                    if (!line.isEmpty() && !line.equals(FarmerServer.str(r, "customer_credit_line", ""))) continue;
                    if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                    if (!to.isEmpty() && day.substring(0, Math.min(10, day.length())).compareTo(to) > 0) continue;
                    out.add(r);
                }
                return s.json(200, s.page(out, req));
            }
            case "/repayment/v1/transaction": {
                if (req.method.equals("POST")) {
                    JsonObject c = req.bodyObject().deepCopy();
                    c.addProperty("transaction_id", "TXN" + s.token().substring(0, 10).toUpperCase(Locale.ROOT));
                    c.add("payer", req.user);
                    c.addProperty("payer_id", uid);
                    s.insert("collections", c);
                    return s.json(201, c);
                }
                String type = req.query.get("transaction_type");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : s.coll("collections"))
                    if (type == null || type.isEmpty() || type.equalsIgnoreCase(FarmerServer.str(c, "transaction_type", ""))) out.add(c);
                return s.json(200, s.page(out, req));
            }
            case "/farmer_financing/v1/group-leader/connected-entities":
                return one(s, "connected_entities", req);
            case "/repayment/v1/aggregated-amount": {
                // the group's dues (farmer_payments) less what this leader collected; collected less deposited is in hand
                double collected = 0, deposited = 0, due = 0, loans = 0, repaid = 0;
                String dueDate = null;
                for (JsonObject c : s.coll("collections"))
                    if (uid.equals(FarmerServer.str(c, "payer_id", ""))) {
                        if ("Collection".equalsIgnoreCase(FarmerServer.str(c, "transaction_type", ""))) collected += c.get("amount").getAsDouble();
                        else deposited += c.get("amount").getAsDouble();
                    }
                List<String> group = new ArrayList<>();
                for (JsonObject f : s.coll("financed_farmers")) group.add(f.getAsJsonObject("user").get("id").getAsString());
                for (JsonObject f : s.coll("farmer_payments")) {
                    if (!group.contains(f.get("id").getAsString())) continue;
                    due += f.get("pending_emi").getAsDouble();
                    String d = FarmerServer.str(f, "due_date", null);
                    if (d != null && (dueDate == null || d.compareTo(dueDate) < 0)) dueDate = d;
                }
                for (JsonObject l : s.coll("loans")) loans += l.get("amount").getAsDouble();
                for (JsonObject r : s.coll("payments")) repaid += r.get("payment_amount").getAsDouble();
                JsonObject o = new JsonObject();
                o.addProperty("cash_in_hand", collected - deposited);
                o.addProperty("pending_collection", Math.max(0, due - collected));
                o.addProperty("due_date", dueDate);
                o.addProperty("total_loan", loans);
                o.addProperty("total_repayment", repaid + collected);
                o.addProperty("total_outstanding", loans - repaid - collected);
                return s.json(200, o);
            }
            case "/repayment/v1/new-farmer-group": {
                JsonObject o = new JsonObject();
                o.addProperty("new_group", s.coll("financed_farmers").isEmpty());
                return s.json(200, o);
            }
            case "/farmer_financing/v1/generate-otp":
            case "/farmer_financing/v1/trigger-otp-ivr": {
                String phone = FarmerServer.str(req.bodyObject(), "phone_number", FarmerServer.str(req.user, "phone_number", ""));
                String code = String.format(Locale.ROOT, "%04d", s.random.nextInt(10000));
                s.otps.put("finance:" + phone, code);
                FarmerServer.log("finance OTP for " + phone + ": " + code);
                return s.json(200, otpResponse("OTP sent", "SUCCESS"));
            }
            case "/farmer_financing/v1/validate-otp": {
                String phone = FarmerServer.str(req.bodyObject(), "phone_number", FarmerServer.str(req.user, "phone_number", ""));
                String otp = FarmerServer.str(req.bodyObject(), "otp", "");
                boolean ok = otp.equals(s.otps.get("finance:" + phone));
                if (ok) s.otps.remove("finance:" + phone);
                return s.json(ok ? 200 : 433, otpResponse(ok ? "OTP verified" : "Wrong OTP", ok ? "SUCCESS" : "FAILED"));
            }
            default:
                break;
        }
        if (p.startsWith("/credit-line/business/")) {
            String authId = p.substring("/credit-line/business/".length());
            JsonArray lines = new JsonArray();
            for (JsonObject c : s.coll("credit_lines")) if (authId.equals(FarmerServer.str(c, "auth_id", ""))) lines.add(c);
            JsonObject o = new JsonObject();
            o.add("credit_lines", lines);
            return s.json(200, o);
        }
        if (p.startsWith("/repayment/v1/farmer/")) {
            JsonObject f = s.byId("farmer_payments", p.substring("/repayment/v1/farmer/".length()));
            return f == null ? s.json(404, FarmerServer.error("not found")) : s.json(200, f);
        }
        return s.json(404, FarmerServer.error("no such path " + p));
    }

    /** The record of this user in the collection, or the collection's default record (owner 0) made out to the user. */
    static FarmerServer.Reply one(FarmerServer s, String coll, FarmerServer.Req req) {
        String uid = FarmerServer.str(req.user, "id", "");
        JsonObject fallback = null;
        for (JsonObject o : s.coll(coll)) {
            String owner = FarmerServer.str(o, "owner", "0");
            if (owner.equals(uid)) return s.json(200, o);
            if (owner.equals("0")) fallback = o;
        }
        if (fallback == null) return s.json(404, FarmerServer.error("not found"));
        JsonObject mine = fallback.deepCopy();
        if (mine.has("user") && req.user != null) mine.add("user", req.user);
        if (mine.has("farmer_id") && req.user != null) mine.add("farmer_id", req.user.get("id"));
        return s.json(200, mine);
    }

    static JsonObject otpResponse(String message, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("detail", message);
        o.addProperty("status", status);
        return o;
    }

    static FarmerServer.Req withArg(FarmerServer.Req req, String a) {
        req.args.clear();
        req.args.add(a);
        return req;
    }
}
