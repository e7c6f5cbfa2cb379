/*
 * Part of the stand-in for the app's main REST API (see FarmerServer): the operations that do
 * more than read or write one collection -- prices worked out from the catalogue, orders,
 * mandi prices by date, weather by place, fertilizer doses, the document locker, passbook,
 * insurance enrolment.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

final class Special {

    private Special() {
    }

    static FarmerServer.Reply answer(FarmerServer s, FarmerServer.Route r, FarmerServer.Req req) {
        switch (r.kind) {
            case "SpecialOtp": {
                FarmerServer.Reply reply = s.auth(req, "otp");
                return reply.code == 200 ? new FarmerServer.Reply(200, new byte[0], "application/json") : reply;
            }
            case "SpecialTruecaller":
                return s.auth(req, "truecaller");
            case "SpecialVerifyOtp": {
                // A second number for the signed-in user: the code sent to it by /auth/otp.
                String phone = req.arg(0);
                String otp = FarmerServer.str(req.bodyObject(), "otp", null);
                if (phone == null || otp == null || !otp.equals(s.otps.get(phone)))
                    return s.json(400, FarmerServer.error("wrong code"));
                s.otps.remove(phone);
                JsonObject o = new JsonObject();
                o.addProperty("phone_number", phone);
                o.addProperty("verified", true);
                return s.json(200, o);
            }
            case "SpecialUserByPhone": {
                // The user with that phone number; without one, the signed-in user.
                JsonObject u = req.arg(0) == null ? req.user : s.userByPhone(req.arg(0), false);
                return u == null ? s.json(404, FarmerServer.error("no such user")) : s.json(200, s.userSeenBy(u, req));
            }
            case "SpecialMyFollowing": {
                List<JsonObject> out = new ArrayList<>();
                String me = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                for (JsonObject u : s.coll("users"))
                    if (FarmerServer.matches(u, "followers~", me)) out.add(u);
                return s.json(200, s.page(s.seenBy("users", out, req), req));
            }
            case "SpecialFollow": {
                // The signed-in farmer follows (201) or unfollows (204) the user: each keeps the
                // other's id in following / followers, which the lists and counts read.
                JsonObject other = s.byId(r.coll, req.arg(0));
                if (other == null || req.user == null) return s.json(404, FarmerServer.error("no such user"));
                boolean follow = r.op.equals("followUser");
                keepId(req.user, "following", other.get("id"), follow);
                keepId(other, "followers", req.user.get("id"), follow);
                return follow ? s.json(201, s.userSeenBy(other, req)) : new FarmerServer.Reply(204, new byte[0], "application/json");
            }
            case "SpecialVillageMembers": {
                // The farmers of the asked farmer's community village (the profile's
                // community_village): the members screen asks by the farmer's id.
                JsonObject who = s.byId(r.coll, req.arg(0));
                if (who == null) who = req.user;
                JsonElement village = who == null ? null : FarmerServer.path(who, "community_village.id");
                List<JsonObject> out = new ArrayList<>();
                if (village != null && !village.isJsonNull())
                    for (JsonObject u : s.coll(r.coll))
                        if (FarmerServer.matches(u, "community_village.id", FarmerServer.plain(village))) out.add(u);
                return s.json(200, s.page(s.seenBy(r.coll, out, req), req));
            }
            case "SpecialCropGrowers": {
                // The farmers who grow the crop (a user_crops record of it, as their "My crops" list),
                // but the farmer who asks (+others); with a place sent as "phone", those within the
                // "radius" (km, a degree taken as 111 km) of it, nearest first; with none, all of them.
                String crop = String.valueOf(req.arg(0));
                String place = req.query.get("phone");
                String[] ll = String.valueOf(place).split(",");
                double radius = req.query.containsKey("radius") ? Double.parseDouble(req.query.get("radius")) : Double.MAX_VALUE;
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject u : s.filter(r, req))
                    for (JsonObject c : userCrops(s, FarmerServer.str(u, "id", "")))
                        if (crop.equals(FarmerServer.str(c, "crop_id", "")) && !out.contains(u)
                                && (place == null || distance(placeOf(u), ll) * 111 <= radius)) out.add(u);
                out.sort(Comparator.comparingDouble(u -> distance(placeOf(u), ll)));
                return s.json(200, s.page(s.seenBy(r.coll, out, req), req));
            }
            case "SpecialUndelivered": {
                // The notifications kept for the device that came after the newest one it holds
                // (its notification_id, the second value the worker sends); all when it holds none.
                long after = number(req.arg(1));
                JsonArray out = new JsonArray();
                for (JsonObject n : s.coll(r.coll))
                    if (after < 0 || number(FarmerServer.str(n, "notification_id", null)) > after) out.add(n);
                return s.json(200, out);
            }
            case "SpecialFollowingPosts": {
                // Posts by the people the user follows, newest first.
                JsonObject who = req.arg(0) == null ? req.user : s.byId("users", req.arg(0));
                List<JsonObject> out = new ArrayList<>();
                if (who != null)
                    for (JsonObject p : s.coll(r.coll))
                        if (FarmerServer.matches(who, "following~", FarmerServer.owner(p) == null ? "" : FarmerServer.owner(p))) out.add(p);
                out.sort(Comparator.comparing((JsonObject p) -> FarmerServer.str(p, "created_at", "")).reversed());
                return s.json(200, s.page(out, req));
            }
            case "SpecialFeed": {
                // The home feed: the community's posts and the published blogs, newest first, each a feed row of its kind.
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : s.seenBy(r.coll, s.coll(r.coll), req)) rows.add(feedRow("post-", "COMMUNITY_POST", p));
                for (JsonObject b : s.seenBy("blogs", s.coll("blogs"), req))
                    if (!b.has("published") || b.get("published").getAsBoolean()) rows.add(feedRow("blog-", "BLOG_POST", b));
                rows.sort(Comparator.comparing((JsonObject row) -> FarmerServer.str(row.getAsJsonObject("data"), "created_at", "")).reversed());
                return s.json(200, s.page(rows, req));
            }
            case "SpecialReport": {
                // A report is kept and acknowledged with 200, the answer the app counts as sent.
                JsonObject o = req.bodyObject().deepCopy();
                o.add(r.fields.get(0), FarmerServer.value(req.arg(0)));
                s.own(r.coll, o, req.user);
                return s.json(200, s.insert(r.coll, o));
            }
            case "SpecialUserCrops": {
                String uid = req.arg(0) != null ? req.arg(0) : req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonArray data = new JsonArray();
                for (JsonObject c : userCrops(s, uid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", FarmerServer.str(c, "crop_id", FarmerServer.str(c, "id", "")));
                    item.addProperty("view_type", "USER_CROP");
                    JsonObject meta = new JsonObject();
                    meta.addProperty("title", FarmerServer.str(c, "crop_name", ""));
                    meta.addProperty("app_display_title", FarmerServer.str(c, "hindi_name", ""));
                    item.add("metadata", meta);
                    item.add("data", c);
                    data.add(item);
                }
                JsonObject o = new JsonObject();
                o.add("data", data);
                return s.json(200, o);
            }
            case "SpecialMyCrops": {
                // My crops: for each of the farmer's crops its advice card (SYNENIX_BOOK: the sowing
                // date, the crop's age and its actions, those still to come tagged "Upcoming") and
                // its disease card (DISEASE_DETECTION: the community's photo posts about the crop).
                String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonArray data = new JsonArray();
                // the actions in the farmer's language (none kept: Hindi, as the app's crop calls send), else English's
                String lang = s.orElse("crop_actions", "language", req.query.getOrDefault("lang", "").isEmpty() ? "hi" : req.query.get("lang"), "en");
                for (JsonObject c : userCrops(s, uid)) {
                    String crop = FarmerServer.str(c, "crop_id", "");
                    String name = FarmerServer.str(c, "crop_name", ""), hindi = FarmerServer.str(c, "hindi_name", name);
                    int age = c.has("crop_age") && !c.get("crop_age").isJsonNull() ? c.get("crop_age").getAsInt() : 0;
                    JsonObject advice = new JsonObject();
                    advice.add("sowing_date", c.get("time"));
                    advice.add("crop_age", c.get("crop_age"));
                    List<JsonObject> actions = new ArrayList<>();
                    for (JsonObject a : s.coll("crop_actions"))
                        if (crop.equals(FarmerServer.str(a, "crop_id", "")) && lang.equals(FarmerServer.str(a, "language", ""))) {
                            JsonObject o = a.deepCopy();
                            int das = o.has("das") ? o.get("das").getAsInt() : 0;
                            o.addProperty("action_tag", das >= age ? "Upcoming" : "Completed");
                            actions.add(o);
                        }
                    actions.sort(Comparator.comparingInt(a -> a.has("das") ? a.get("das").getAsInt() : 0));
                    advice.add("actions", FarmerServer.toArray(actions));
                    JsonArray posts = new JsonArray();
                    for (JsonObject p : s.coll("posts"))
                        if (crop.equals(FarmerServer.str(p, "crop_id", "")) && p.has("attachments")
                                && p.getAsJsonObject("attachments").has("images") && p.getAsJsonObject("attachments").getAsJsonArray("images").size() > 0)
                            posts.add(p);
                    data.add(card(crop + "-advice", "SYNENIX_BOOK", "Advice for " + name, hindi + " के लिए सलाह", advice));
                    data.add(card(crop + "-disease", "DISEASE_DETECTION", "Problems of " + name + " near you", "आसपास " + hindi + " की समस्याएं", posts));
                }
                // The crops feed also shows the seeded cards beside the crops (the membership plan's banner).
                for (JsonObject card : s.coll("crop_feed")) data.add(card);
                JsonObject o = new JsonObject();
                o.add("data", data);
                return s.json(200, o);
            }
            case "SpecialMandi":
                return s.json(200, mandi(s, req));
            case "SpecialFertilizer":
                return s.json(200, fertilizer(s, req));
            case "SpecialSoilAdvisory": {
                JsonObject test = s.byId(r.coll, req.arg(0));
                return test == null ? s.json(404, FarmerServer.error("not found")) : s.json(200, soilAdvice(s, test));
            }
            case "SpecialNearby": {
                // The records within about 50 km of the asked "lat,long", nearest first.
                String[] ll = String.valueOf(req.query.getOrDefault("slug", req.arg(0))).split(",");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : s.coll(r.coll)) if (distance(FarmerServer.str(o, "lat_lng", ""), ll) < 0.5) out.add(o);
                out.sort(Comparator.comparingDouble(o -> distance(FarmerServer.str(o, "lat_lng", ""), ll)));
                return s.json(200, FarmerServer.toArray(out));
            }
            case "SpecialPhoneBookSync": {
                // The phone book the user synced (every contact sent), as the invite list reads it.
                String me = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonArray contacts = new JsonArray();
                for (JsonObject o : s.coll(r.coll))
                    if (me.equals(FarmerServer.owner(o)) && o.has("contacts"))
                        for (JsonElement c : o.getAsJsonArray("contacts")) {
                            JsonObject one = c.getAsJsonObject().deepCopy();
                            one.addProperty("id", FarmerServer.str(one, "phone", ""));
                            contacts.add(one);
                        }
                JsonObject sync = new JsonObject();
                sync.addProperty("status", "DONE");
                sync.add("sync_contact_list", contacts);
                return s.json(200, sync);
            }
            case "SpecialNearest":
                return nearest(s, r, req);
            case "SpecialByDistance":
                return byDistance(s, r, req);
            case "SpecialLikeStatus": {
                // Whether the signed-in user likes the post now.
                String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonObject o = new JsonObject();
                o.add("post", FarmerServer.value(req.arg(0)));
                o.addProperty("active", false);
                for (JsonObject l : s.coll("likes"))
                    if (r.coll.equals(FarmerServer.str(l, "target", "")) && String.valueOf(req.arg(0)).equals(FarmerServer.str(l, "target_id", ""))
                            && uid.equals(FarmerServer.str(l, "user", ""))) {
                        o.add("id", l.get("id"));
                        o.add("created_at", l.get("created_at"));
                        o.add("updated_at", l.get("updated_at"));
                        o.addProperty("active", true);
                    }
                return s.json(200, o);
            }
            case "SpecialUserLikes": {
                String uid = req.arg(0) != null ? req.arg(0) : req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject l : s.coll("likes")) if (uid.equals(FarmerServer.str(l, "user", ""))) out.add(l);
                return s.json(200, FarmerServer.toArray(out));
            }
            case "SpecialCartPrices": {
                JsonArray out = new JsonArray();
                String ids = req.arg(0) == null ? "" : req.arg(0);
                for (String id : ids.split(",")) {
                    JsonObject v = variant(s, id.trim());
                    if (v == null) continue;
                    JsonObject p = new JsonObject();
                    p.add("price", v.get("price"));
                    p.add("discount", v.get("discount"));
                    p.add("vendor", v.get("vendor_id"));
                    p.add("product_variant", v.get("id"));
                    out.add(p);
                }
                return s.json(200, out);
            }
            case "SpecialValidateOrder":
                return s.json(200, priceOrder(s, req.bodyObject(), req.user));
            case "SpecialCreateOrder": {
                JsonObject priced = priceOrder(s, req.bodyObject(), req.user);
                if (priced.has("error")) return s.json(400, priced);
                JsonObject order = new JsonObject();
                order.add("cart_id", priced.get("cart_id"));
                order.add("user", req.user == null ? null : req.user.get("id"));
                order.add("vendor", priced.get("vendor"));
                order.add("address", priced.get("address"));
                order.add("displayAddress", priced.get("full_display_address"));
                order.addProperty("status", "CREATED");
                order.addProperty("price", money(priced.get("price").getAsDouble()));
                order.addProperty("discount", money(priced.get("discount").getAsDouble()));
                order.addProperty("total_price", money(priced.get("total_price").getAsDouble()));
                order.add("coupon", priced.get("coupon"));
                JsonArray details = new JsonArray();
                for (JsonElement e : priced.getAsJsonArray("order_details")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject v = variant(s, FarmerServer.str(line, "product_variant", ""));
                    JsonObject product = v == null ? null : productOf(s, v);
                    JsonObject d = new JsonObject();
                    d.addProperty("product_variant", line.get("product_variant").getAsLong());
                    d.addProperty("quantity", FarmerServer.str(line, "quantity", "1"));
                    d.addProperty("price", money(line.get("price").getAsDouble()));
                    d.addProperty("discount", money(line.get("discount").getAsDouble()));
                    if (product != null) {
                        d.add("product_name", product.get("name"));
                        d.add("product_image", product.get("image_url"));
                        d.addProperty("product_brand_name", nameOf(s, "brands", FarmerServer.str(product, "brand_id", "")));
                        d.addProperty("product_category_name", nameOf(s, "categories", FarmerServer.str(product, "category_id", "")));
                        JsonObject info = new JsonObject();
                        info.add("id", product.get("id"));
                        info.add("image_url", product.get("image_url"));
                        d.add("product", info);
                    }
                    details.add(d);
                }
                order.add("order_details", details);
                JsonObject vendor = s.byId("vendors", FarmerServer.str(priced, "vendor", ""));
                JsonObject data = new JsonObject();
                data.add("vendor", vendor == null ? new JsonObject() : vendor);
                data.add("address", s.byId("addresses", FarmerServer.str(priced, "address", "")));
                order.add("data", data);
                order.addProperty("created_at", FarmerServer.now("orders")); // the app reads orders' dates as yyyy-MM-dd HH:mm:ss
                s.insert("orders", order);
                for (JsonElement e : details) e.getAsJsonObject().add("order", order.get("id"));
                return s.json(201, order);
            }
            case "SpecialQrCode": {
                // A product's QR code is valid when the catalogue printed it and nobody has used it yet.
                String code = req.arg(0) != null ? req.arg(0) : req.query.getOrDefault("qrCode", FarmerServer.str(req.bodyObject(), "qr_code", ""));
                JsonObject qr = null;
                for (JsonObject q : s.coll(r.coll)) if (code.equals(FarmerServer.str(q, "code", ""))) qr = q;
                boolean valid = qr != null && !qr.has("used_by");
                if (valid && req.user != null) qr.add("used_by", req.user.get("id"));
                JsonObject o = new JsonObject();
                o.addProperty("validated", valid);
                // a refusal says why, in the "detail" the app shows
                if (!valid) o.addProperty("detail", qr == null ? "No product has the code " + code : "The code " + code + " has already been used");
                return s.json(valid ? 200 : 400, o);
            }
            case "SpecialScanQr": {
                // The codes a farmer sends become his scanned products, one a product and centre, as
                // the catalogue printed them, with the insurance that comes with that product (a
                // group product that names no variant comes with every one).
                String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonArray codes = req.bodyObject().has("qr_codes") ? req.bodyObject().getAsJsonArray("qr_codes") : new JsonArray();
                JsonArray kept = new JsonArray();
                for (JsonElement c : codes) {
                    JsonObject qr = null;
                    for (JsonObject q : s.coll("qr_codes")) if (c.getAsString().equals(FarmerServer.str(q, "code", ""))) qr = q;
                    if (qr == null) return s.json(400, FarmerServer.error("No product has the code " + c.getAsString()));
                    String variant = FarmerServer.str(qr, "product_variant", ""), centre = FarmerServer.str(qr, "centre", "");
                    JsonObject p = null;
                    for (JsonObject o : s.coll(r.coll))
                        if (uid.equals(FarmerServer.owner(o)) && variant.equals(FarmerServer.str(o.getAsJsonObject("product_variant"), "id", ""))
                                && centre.equals(FarmerServer.str(o.getAsJsonObject("dehaat_center"), "id", ""))) p = o;
                    if (p == null) {
                        p = new JsonObject();
                        p.add("user", FarmerServer.value(uid));
                        // the variant as the catalogue sells it: its product, brand and pack size
                        JsonObject v = new JsonObject();
                        v.addProperty("id", variant);
                        JsonArray packs = new JsonArray();
                        JsonObject product = new JsonObject();
                        for (JsonObject item : s.coll("products"))
                            for (JsonElement pv : item.getAsJsonArray("variants"))
                                if (variant.equals(FarmerServer.str(pv.getAsJsonObject(), "id", ""))) {
                                    for (String k : new String[]{"id", "name", "image_url", "description"}) product.add(k, item.get(k));
                                    JsonObject brand = new JsonObject();
                                    brand.addProperty("id", FarmerServer.str(item, "brand_id", ""));
                                    brand.addProperty("name", nameOf(s, "brands", FarmerServer.str(item, "brand_id", "")));
                                    product.add("brand", brand);
                                    for (JsonElement a : pv.getAsJsonObject().getAsJsonArray("attributes")) {
                                        JsonObject pack = new JsonObject();
                                        pack.add("name", a.getAsJsonObject().get("value"));
                                        JsonObject attribute = new JsonObject();
                                        attribute.add("name", a.getAsJsonObject().get("name"));
                                        pack.add("attribute", attribute);
                                        packs.add(pack);
                                    }
                                }
                        v.add("attribute_value", packs);
                        v.add("product", product);
                        p.add("product_variant", v);
                        JsonObject dc = s.byId("centres", centre);
                        p.add("dehaat_center", dc == null ? new JsonObject() : dc.deepCopy());
                        JsonArray insurance = new JsonArray();
                        for (JsonObject g : s.coll("insurance_products")) {
                            JsonArray variants = g.getAsJsonArray("product_variant");
                            if (variants == null || variants.size() == 0 || variants.contains(FarmerServer.value(variant))) insurance.add(g);
                        }
                        p.add("group_insurance_product", insurance);
                        p.add("qr_codes", new JsonArray());
                        s.insert(r.coll, p);
                    }
                    if (!p.getAsJsonArray("qr_codes").contains(c)) p.getAsJsonArray("qr_codes").add(c);
                    kept.add(p);
                }
                return s.json(201, kept);
            }
            case "SpecialEnrol": {
                // The farmer's free policies for the codes he sends: one policy holding, for each
                // free group product of his scanned products that carry those codes, an order
                // detail with its enrolment number, the product bought and the group product.
                String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonArray codes = req.bodyObject().has("qr_codes") ? req.bodyObject().getAsJsonArray("qr_codes") : new JsonArray();
                long detailId = 0;
                for (JsonObject p : s.coll(r.coll))
                    for (JsonElement d : p.getAsJsonArray("policy_order_details"))
                        detailId = Math.max(detailId, d.getAsJsonObject().get("id").getAsLong());
                JsonArray details = new JsonArray();
                double sumInsured = 0, premium = 0;
                for (JsonObject scanned : s.coll("scanned_products")) {
                    int quantity = 0;
                    for (JsonElement c : codes) if (scanned.getAsJsonArray("qr_codes").contains(c)) quantity++;
                    if (quantity == 0 || !uid.equals(FarmerServer.owner(scanned))) continue;
                    JsonObject variant = scanned.getAsJsonObject("product_variant");
                    JsonObject bought = new JsonObject();
                    bought.add("product_variant", FarmerServer.value(FarmerServer.str(variant, "id", "")));
                    bought.add("product_name", FarmerServer.path(variant, "product.name"));
                    bought.add("product_brand_name", FarmerServer.path(variant, "product.brand.name"));
                    bought.addProperty("quantity", quantity);
                    JsonObject attributes = new JsonObject();
                    attributes.add("id", bought.get("product_variant"));
                    attributes.add("attribute_value", variant.get("attribute_value"));
                    bought.add("variant_attributes", attributes);
                    for (JsonElement g : scanned.getAsJsonArray("group_insurance_product")) {
                        JsonObject product = g.getAsJsonObject();
                        if (Double.parseDouble(FarmerServer.str(product, "cost_to_farmer", "0")) > 0) continue; // paid: bought at a centre
                        JsonObject d = new JsonObject();
                        d.addProperty("id", ++detailId);
                        d.addProperty("enrollment_number", String.format(Locale.ROOT, "ENR-%s-%04d", FarmerServer.now().substring(0, 4), detailId));
                        d.add("sum_insured", product.get("sum_insured"));
                        d.add("total_premium_amount", product.get("total_premium"));
                        d.add("order_details", bought);
                        d.add("group_insurance_product", product.deepCopy());
                        details.add(d);
                        sumInsured += Double.parseDouble(FarmerServer.str(product, "sum_insured", "0"));
                        premium += Double.parseDouble(FarmerServer.str(product, "total_premium", "0"));
                    }
                }
                if (details.size() == 0) return s.json(400, FarmerServer.error("No free policy comes with these codes"));
                JsonObject policy = new JsonObject();
                policy.add("user", FarmerServer.value(uid));
                policy.addProperty("total_premium_amount", amount(premium));
                policy.addProperty("sum_insured", amount(sumInsured));
                JsonObject meta = new JsonObject();
                meta.add("claim_details", new JsonArray());
                policy.add("meta_data", meta);
                policy.add("policy_order_details", details);
                policy.add("qr_codes", codes); // the codes it was enrolled with
                s.insert(r.coll, policy);
                policy.add("policyId", policy.get("id"));
                for (JsonElement d : details) d.getAsJsonObject().addProperty("policy_id", FarmerServer.str(policy, "id", ""));
                return s.json(201, policy);
            }
            case "SpecialCancelOrder": {
                // Only the buyer's own order, and only before it has gone out for delivery.
                JsonObject order = s.byId(r.coll, req.arg(0));
                if (order == null || req.user == null || !FarmerServer.str(req.user, "id", "").equals(FarmerServer.owner(order)))
                    return s.json(404, FarmerServer.error("no such order"));
                String status = FarmerServer.str(order, "status", "");
                if (!status.equals("CREATED") && !status.equals("CONFIRMED"))
                    return s.json(400, FarmerServer.error("an order that is " + status + " can't be cancelled"));
                order.addProperty("status", "CANCELLED");
                order.addProperty("updated_at", FarmerServer.now("orders"));
                return s.json(200, order);
            }
            case "SpecialDocuments": {
                String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                JsonObject o = new JsonObject();
                o.add("user_identity_proof", mine(s, "identity_proofs", uid));
                o.add("user_bank_account", mine(s, "bank_accounts", uid));
                o.add("user_khasra_khata", mine(s, "khasra_khatas", uid));
                return s.json(200, o);
            }
            case "SpecialPassbook": {
                String uid = r.mine ? (req.user == null ? "" : FarmerServer.str(req.user, "id", "")) : req.arg(0);
                int first = r.mine ? 0 : 1;
                String from = req.arg(first), to = req.arg(first + 1);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : s.coll(r.coll)) {
                    String day = FarmerServer.str(t, "created_at", "");
                    if (uid != null && !uid.equals(FarmerServer.owner(t))) continue;
                    if (from != null && !from.isEmpty() && day.compareTo(from) < 0) continue;
                    if (to != null && !to.isEmpty() && day.substring(0, Math.min(10, day.length())).compareTo(to) > 0) continue;
                    out.add(t);
                }
                out.sort(Comparator.comparing((JsonObject t) -> FarmerServer.str(t, "created_at", "")).reversed());
                return s.json(200, s.page(out, req));
            }
            case "SpecialSowingDate": {
                // The user's crop (body "crop": its crop id) takes the sent sowing/flowering date and
                // tree age; a crop the user doesn't keep yet is added.
                JsonObject body = req.bodyObject();
                String uid = req.user == null ? "" : FarmerServer.str(req.user, "id", "");
                for (JsonObject c : userCrops(s, uid))
                    if (FarmerServer.str(body, "crop", "").equals(FarmerServer.str(c, "crop_id", ""))) {
                        c.add("time", body.get("time"));
                        c.add("crop_age", body.get("crop_age"));
                        c.addProperty("updated_at", FarmerServer.now());
                        return s.json(200, c);
                    }
                JsonObject o = body.deepCopy();
                o.add("crop_id", body.get("crop"));
                s.own(r.coll, o, req.user);
                s.fill(r.coll, o);
                s.insert(r.coll, o);
                return s.json(200, o);
            }
            default:
                return s.json(500, FarmerServer.error("no handler " + r.kind));
        }
    }

    /** A home feed row: its kind (a ResultType name) and the record it shows. */
    static JsonObject feedRow(String prefix, String viewType, JsonObject data) {
        JsonObject row = new JsonObject();
        row.addProperty("id", prefix + FarmerServer.str(data, "id", ""));
        row.addProperty("view_type", viewType);
        row.add("data", data);
        return row;
    }

    /** Keeps id once in the user's array field (a follow), or takes it out (an unfollow). */
    static void keepId(JsonObject u, String field, JsonElement id, boolean keep) {
        JsonArray ids = u.has(field) && u.get(field).isJsonArray() ? u.getAsJsonArray(field) : new JsonArray();
        while (ids.remove(id)) ;
        if (keep) ids.add(id);
        u.add(field, ids);
    }

    /** A whole number, or -1 when there is none. */
    static long number(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException notOne) {
            return -1;
        }
    }

    static JsonArray mine(FarmerServer s, String coll, String uid) {
        JsonArray a = new JsonArray();
        for (JsonObject o : s.coll(coll)) if (uid.equals(FarmerServer.owner(o))) a.add(o);
        return a;
    }

    static List<JsonObject> userCrops(FarmerServer s, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.coll("user_crops"))
            if (uid.equals(FarmerServer.owner(c)) && !"true".equals(FarmerServer.str(c, "deleted", "false"))) out.add(c);
        return out;
    }

    /** Where the profile puts the farmer, as "lat,lng": the {lat, long} the app sent, else the point kept; null if neither. */
    static String placeOf(JsonObject u) {
        if (!(u.get("location") instanceof JsonObject)) return null;
        JsonObject at = u.getAsJsonObject("location");
        JsonElement point = FarmerServer.path(at, "location.coordinates");
        if (at.has("lat") && at.has("long")) return FarmerServer.str(at, "lat", "") + "," + FarmerServer.str(at, "long", "");
        if (point != null && point.isJsonArray() && point.getAsJsonArray().size() == 2)
            return point.getAsJsonArray().get(0).getAsString() + "," + point.getAsJsonArray().get(1).getAsString();
        return null;
    }

    /**
     * The crops a farmer chose (crops_details, the whole choice) become the farmer's user_crops: a new
     * crop is added with the crop's own fields, a crop left out is taken away, a kept one keeps its dates.
     */
    static void keepCrops(FarmerServer s, JsonObject user, JsonElement details) {
        String uid = FarmerServer.str(user, "id", "");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement d : details.getAsJsonArray()) chosen.add(d.getAsJsonObject());
        for (JsonObject c : userCrops(s, uid))
            if (!chosen.removeIf(d -> FarmerServer.str(d, "crop_id", "").equals(FarmerServer.str(c, "crop_id", ""))))
                s.coll("user_crops").remove(c);
        for (JsonObject d : chosen) {
            JsonObject o = d.deepCopy();
            s.own("user_crops", o, user);
            s.fill("user_crops", o);
            s.insert("user_crops", o);
        }
    }

    /**
     * A soil test's advice, worked out from its values, the crop and farm area chosen for it, and the
     * seeded rules: per nutrient the rule whose band [from, to) holds the value, a rule for the test's
     * crop before one for any crop; its dose per acre is scaled to the area.
     */
    static JsonArray soilAdvice(FarmerServer s, JsonObject test) {
        String crop = FarmerServer.str(test, "crop", "");
        double area = test.has("cultivated_area") && !test.get("cultivated_area").isJsonNull() ? test.get("cultivated_area").getAsDouble() : 1;
        String unit = "Acre";
        JsonElement units = s.objects.get("master").getAsJsonObject().get("land_unit");
        for (JsonElement u : units.getAsJsonArray())
            if (FarmerServer.str(u.getAsJsonObject(), "id", "-").equals(FarmerServer.str(test, "land_unit", ""))) unit = FarmerServer.str(u.getAsJsonObject(), "name", unit);
        String low = unit.toLowerCase(Locale.ROOT);
        double acres = area * (low.startsWith("hect") ? 2.47 : low.startsWith("bigha") ? 0.62 : low.startsWith("kanal") ? 0.125 : low.startsWith("gunta") ? 0.025 : 1);
        java.util.Map<String, JsonObject> picked = new java.util.LinkedHashMap<>();
        for (JsonObject rule : s.coll("soil_advisory_rules")) {
            String nutrient = FarmerServer.str(rule, "nutrient", "");
            String ruleCrop = FarmerServer.str(rule, "crop", "");
            if (!test.has(nutrient) || test.get(nutrient).isJsonNull() || !(ruleCrop.isEmpty() || ruleCrop.equals(crop))) continue;
            double v = test.get(nutrient).getAsDouble();
            if (v < rule.get("from").getAsDouble() || v >= rule.get("to").getAsDouble()) continue;
            if (!picked.containsKey(nutrient) || !ruleCrop.isEmpty()) picked.put(nutrient, rule);
        }
        JsonArray out = new JsonArray();
        for (JsonObject rule : picked.values()) {
            JsonObject a = new JsonObject();
            a.addProperty("count", out.size() + 1);
            a.addProperty("value", String.format(Locale.US, "%s (%s %s): apply %s %s kg on %s %s", FarmerServer.str(rule, "advice", ""),
                    FarmerServer.str(rule, "nutrient", "").replace('_', ' '), FarmerServer.str(test, FarmerServer.str(rule, "nutrient", ""), ""),
                    FarmerServer.str(rule, "product", ""), amount(rule.get("kg_per_acre").getAsDouble() * acres), amount(area), unit));
            out.add(a);
        }
        return out;
    }

    static String amount(double x) {
        return java.math.BigDecimal.valueOf(Math.round(x * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    /** A My crops card as the home's card list reads it: its id, view type, titles (English, Hindi) and data. */
    static JsonObject card(String id, String viewType, String title, String hindiTitle, JsonElement data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("title", title);
        JsonArray translated = new JsonArray();
        JsonObject hi = new JsonObject();
        hi.addProperty("language", "hi");
        hi.addProperty("title", hindiTitle);
        translated.add(hi);
        meta.add("translated_title", translated);
        meta.addProperty("deep_link", "");
        meta.addProperty("data_type", "");
        meta.addProperty("show_all", false);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("view_type", viewType);
        item.add("metadata", meta);
        item.add("data", data);
        return item;
    }

    static JsonObject variant(FarmerServer s, String id) {
        for (JsonObject p : s.coll("products"))
            for (JsonElement v : p.getAsJsonArray("variants"))
                if (id.equals(FarmerServer.str(v.getAsJsonObject(), "id", null))) return v.getAsJsonObject();
        return null;
    }

    static JsonObject productOf(FarmerServer s, JsonObject variant) {
        for (JsonObject p : s.coll("products"))
            for (JsonElement v : p.getAsJsonArray("variants")) if (v == variant) return p;
        return null;
    }

    static String nameOf(FarmerServer s, String coll, String id) {
        JsonObject o = s.byId(coll, id);
        return o == null ? "" : FarmerServer.str(o, "name", "");
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /**
     * Prices a cart from the catalogue's current prices (what the app sent as prices is not
     * trusted): line totals, the coupon's discount, and a delivery fee under the minimum order.
     */
    static JsonObject priceOrder(FarmerServer s, JsonObject body, JsonObject user) {
        JsonObject o = new JsonObject();
        JsonArray lines = new JsonArray();
        double price = 0, discount = 0;
        Long vendor = null;
        JsonArray asked = body.has("order_details") && body.get("order_details").isJsonArray()
                ? body.getAsJsonArray("order_details") : new JsonArray();
        for (JsonElement e : asked) {
            JsonObject line = e.getAsJsonObject();
            String vid = FarmerServer.str(line, "product_variant", "");
            JsonObject v = variant(s, vid);
            if (v == null || !v.get("active").getAsBoolean()) {
                o.add("error", err("VARIANT_UNAVAILABLE", "Product variant " + vid + " is not available"));
                continue;
            }
            int qty = (int) Double.parseDouble(FarmerServer.str(line, "quantity", "1"));
            double p = v.get("price").getAsDouble() * qty, d = v.get("discount").getAsDouble() * qty;
            price += p;
            discount += d;
            vendor = v.get("vendor_id").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("product_variant", Long.parseLong(vid));
            item.addProperty("quantity", qty);
            item.addProperty("price", p);
            item.addProperty("discount", d);
            lines.add(item);
        }
        double couponDiscount = 0;
        JsonObject couponInfo = null;
        String code = body.has("coupon") && body.get("coupon").isJsonObject()
                ? FarmerServer.str(body.getAsJsonObject("coupon"), "code", null) : null;
        if (code != null && !code.isEmpty()) {
            JsonObject coupon = null;
            for (JsonObject c : s.coll("coupons")) if (code.equalsIgnoreCase(FarmerServer.str(c, "couponCode", ""))) coupon = c;
            double amount = coupon == null ? -1 : couponAmount(coupon, price - discount);
            if (amount < 0) {
                o.add("error", err("INVALID_COUPON", "Coupon " + code + " can't be used on this cart"));
            } else {
                couponDiscount = amount;
                couponInfo = new JsonObject();
                couponInfo.addProperty("code", code);
                couponInfo.addProperty("discount", money(couponDiscount));
            }
        }
        double net = price - discount - couponDiscount;
        double fee = lines.size() == 0 || net >= 300 ? 0 : 40;
        JsonObject summary = new JsonObject();
        summary.addProperty("delivery_fee", money(fee));
        summary.addProperty("price", price);
        summary.addProperty("discount", discount);
        summary.addProperty("net_price", money(net + fee));
        summary.addProperty("coupon_discount", money(couponDiscount));
        o.add("price_info", summary);
        o.addProperty("delivery_fee", money(fee));
        o.addProperty("cart_id", FarmerServer.str(body, "cart_id", s.token().substring(0, 12)));
        JsonElement address = body.get("address");
        o.add("address", address);
        JsonObject a = address == null || address.isJsonNull() ? null : s.byId("addresses", FarmerServer.plain(address));
        o.addProperty("full_display_address", a == null ? "" : FarmerServer.str(a, "full_display_address", ""));
        o.addProperty("total_price", net + fee);
        o.add("coupon", couponInfo);
        o.addProperty("vendor", vendor);
        o.addProperty("price", price);
        o.addProperty("discount", discount + couponDiscount);
        o.add("order_details", lines);
        // the caller's coupons that this cart qualifies for, each with what it takes off this cart
        JsonArray coupons = new JsonArray();
        String uid = user == null ? "" : FarmerServer.str(user, "id", "");
        for (JsonObject c : s.coll("coupons")) {
            double amount = couponAmount(c, price - discount);
            if (!uid.equals(FarmerServer.str(c, "user", "")) || amount < 0) continue;
            JsonObject offered = c.deepCopy();
            offered.addProperty("discount", money(amount));
            offered.addProperty("is_eligible_coupon", true);
            coupons.add(offered);
        }
        o.add("coupons", coupons);
        if (lines.size() == 0 && !o.has("error")) o.add("error", err("EMPTY_CART", "The cart is empty"));
        return o;
    }

    /** What a coupon takes off a cart worth [net] (a percent one up to its cap), or -1 below its minimum order. */
    static double couponAmount(JsonObject coupon, double net) {
        if (net < Double.parseDouble(FarmerServer.str(coupon, "min_order_value", "0"))) return -1;
        double value = Double.parseDouble(FarmerServer.str(coupon, "discount", "0"));
        if (!"PERCENT".equals(FarmerServer.str(coupon, "offer_type", ""))) return value;
        double cap = Double.parseDouble(FarmerServer.str(coupon, "max_discount", "-1"));
        double amount = Math.round(net * value) / 100.0;
        return cap >= 0 ? Math.min(amount, cap) : amount;
    }

    /**
     * The farmer's land-area coupon from the area sent from the coupon sheet: 50 rupees off per acre
     * on an order of 500 rupees or more, for 90 days. Sending the area again renews it; no area, none.
     */
    static void landAreaCoupon(FarmerServer s, JsonObject user, JsonObject sent) {
        double acres = sent.get("area").getAsDouble();
        if (acres <= 0) return;
        String uid = FarmerServer.str(user, "id", "");
        JsonObject coupon = null;
        for (JsonObject c : s.coll("coupons"))
            if (uid.equals(FarmerServer.str(c, "user", "")) && "LAND_AREA".equals(FarmerServer.str(c, "type", ""))) coupon = c;
        boolean isNew = coupon == null;
        if (isNew) coupon = new JsonObject();
        String off = String.valueOf(Math.round(acres * 50));
        String area = acres + " " + FarmerServer.str(sent, "unit", "Acre");
        coupon.addProperty("couponCode", "LAND" + uid);
        coupon.addProperty("user", Long.parseLong(uid));
        coupon.addProperty("header", off + " rupees off");
        coupon.addProperty("description", "For your " + area + " of land, on orders above 500 rupees");
        coupon.addProperty("tnc", "50 rupees off for each acre. One land coupon per farmer.");
        coupon.addProperty("offer_value", off);
        coupon.addProperty("discount", off);
        coupon.addProperty("offer_type", "FLAT");
        coupon.addProperty("type", "LAND_AREA");
        coupon.addProperty("min_order_value", "500");
        coupon.addProperty("expiryDate", java.time.LocalDateTime.now().plusDays(90).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        coupon.addProperty("is_applied", false);
        coupon.addProperty("is_eligible_coupon", true);
        coupon.addProperty("isProductCoupon", false);
        if (isNew) s.insert("coupons", coupon);
    }

    static JsonObject err(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return e;
    }

    /** The latest day with prices for the crop on or before the asked date, and the day before that. */
    static JsonObject mandi(FarmerServer s, FarmerServer.Req req) {
        String crop = req.arg(0), date = req.arg(1);
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject m : s.coll("mandi_prices")) {
            if (crop != null && !crop.equals(FarmerServer.str(m, "crop_id", ""))) continue;
            String d = FarmerServer.str(m, "date", "");
            if (date == null || date.isEmpty() || d.compareTo(date) <= 0) days.add(d);
        }
        JsonObject o = new JsonObject();
        String latest = days.isEmpty() ? null : days.last();
        String second = latest == null ? null : days.lower(latest);
        o.add("latest", onDay(s, crop, latest));
        o.add("second_latest", onDay(s, crop, second));
        return o;
    }

    static JsonArray onDay(FarmerServer s, String crop, String day) {
        JsonArray a = new JsonArray();
        if (day == null) return a;
        for (JsonObject m : s.coll("mandi_prices"))
            if (day.equals(FarmerServer.str(m, "date", "")) && (crop == null || crop.equals(FarmerServer.str(m, "crop_id", ""))))
                a.add(m);
        return a;
    }

    /**
     * Fertilizer products and amounts for the asked nutrients (kg per acre of N, P, K) over the
     * area: urea covers N after DAP's share, DAP covers P, potash (MOP) covers K.
     */
    static JsonArray fertilizer(FarmerServer s, FarmerServer.Req req) {
        double n = num(req, 0), p = num(req, 1), k = num(req, 2);
        String unit = req.arg(3) == null ? "acre" : req.arg(3);
        double area = num(req, 4);
        if (area <= 0) area = 1;
        if (unit.toLowerCase(Locale.ROOT).startsWith("hect")) area *= 2.47;
        double dap = p / 0.46;
        double urea = Math.max(0, n - dap * 0.18) / 0.46;
        double mop = k / 0.60;
        JsonArray out = new JsonArray();
        double[] amounts = {urea, dap, mop};
        String[] aliases = {"UREA", "DAP", "MOP"};
        for (int i = 0; i < aliases.length; i++) {
            for (JsonObject f : s.coll("fertilizers")) {
                if (!aliases[i].equals(FarmerServer.str(f, "alias", ""))) continue;
                JsonObject o = f.deepCopy();
                o.addProperty("amount", Math.round(amounts[i] * area * 10) / 10.0);
                out.add(o);
            }
        }
        return out;
    }

    static double num(FarmerServer.Req req, int i) {
        try {
            return req.arg(i) == null ? 0 : Double.parseDouble(req.arg(i));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** How far the place ("lat,lng") lies from the point, in degrees (unknown: farthest). */
    static double distance(String place, String[] ll) {
        try {
            String[] here = place.split(",");
            return Math.hypot(Double.parseDouble(here[0]) - Double.parseDouble(ll[0].trim()),
                    Double.parseDouble(here[1]) - Double.parseDouble(ll[1].trim()));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    /** The record for the asked place (weather, shop availability): by slug, else the nearest to "lat,lng", in the asked language. */
    static FarmerServer.Reply nearest(FarmerServer s, FarmerServer.Route r, FarmerServer.Req req) {
        String place = req.query.getOrDefault("slug", req.query.getOrDefault("lat_lng", req.query.get("latLng")));
        if (place == null) place = req.query.containsKey("language") || req.arg(0) == null ? "" : req.arg(0);
        String language = req.query.getOrDefault("language", req.arg(1) == null ? "en" : req.arg(1));
        // the shop screen asks by the farmer's phone: the place is where the profile puts the farmer,
        // the coordinates the app sent ({lat, long}) or were kept (a point), else the pin code
        for (JsonObject u : s.coll("users"))
            if (place.equals(FarmerServer.str(u, "phone_number", "")) && u.has("location") && u.get("location").isJsonObject()) {
                String at = placeOf(u);
                place = at != null ? at : FarmerServer.str(u.getAsJsonObject("location"), "pin_code", place);
            }
        List<JsonObject> all = s.coll(r.coll);
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        String[] ll = place.split(",");
        for (JsonObject w : all) {
            if (place.equalsIgnoreCase(FarmerServer.str(w, "slug", ""))) {
                best = w;
                break;
            }
            if (ll.length == 2) {
                try {
                    String[] here = FarmerServer.str(w, "lat_lng", "0,0").split(",");
                    double d = Math.hypot(Double.parseDouble(here[0]) - Double.parseDouble(ll[0].trim()),
                            Double.parseDouble(here[1]) - Double.parseDouble(ll[1].trim()));
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = w;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (best == null && place.isEmpty() && !all.isEmpty()) best = all.get(0); // no place asked: the first (home) one
        if (best == null) return s.json(404, FarmerServer.error("nothing near " + place));
        JsonObject o = best.deepCopy();
        JsonElement translated = o.remove("translations");
        // the weather screens ask in a locale form ("hi-IN"); the translations are kept by language ("hi")
        if (translated != null && translated.isJsonObject() && !translated.getAsJsonObject().has(language)) language = language.split("-")[0];
        if (translated != null && translated.isJsonObject() && translated.getAsJsonObject().has(language))
            for (var e : translated.getAsJsonObject().getAsJsonObject(language).entrySet()) o.add(e.getKey(), e.getValue());
        return s.json(200, o);
    }

    /** The collection's records nearest first from the asked "lat,lng" (lat_lng, or the code the membership page's centres send, its place), each with its distance in km. */
    static FarmerServer.Reply byDistance(FarmerServer s, FarmerServer.Route r, FarmerServer.Req req) {
        String[] ll = req.query.getOrDefault("lat_lng", req.query.getOrDefault("code", "")).split(",");
        List<JsonObject> out = new ArrayList<>();
        java.util.Map<JsonObject, Double> km = new java.util.HashMap<>();
        for (JsonObject o : s.coll(r.coll)) {
            JsonObject c = o.deepCopy();
            double d = Double.MAX_VALUE;
            try {
                double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
                double dy = (c.get("latitude").getAsDouble() - lat) * 110.57;
                double dx = (c.get("longitude").getAsDouble() - lng) * 111.32 * Math.cos(Math.toRadians(lat));
                d = Math.hypot(dx, dy);
                c.addProperty("distance", String.format(Locale.ROOT, "%.1f", d));
            } catch (RuntimeException noPlace) {
                // no "lat,lng" asked, or a record without one: kept, last
            }
            km.put(c, d);
            out.add(c);
        }
        out.sort(Comparator.comparingDouble(km::get));
        return s.json(200, FarmerServer.toArray(out));
    }
}
