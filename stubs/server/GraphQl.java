/*
 * Part of the stand-in for the app's servers (see FarmerServer): the GraphQL catalogue the Apollo
 * queries of app/catalog/ ask (allProducts, allProductsNearby, allProductBrands,
 * allProductCategories, allProductCrops, allDcs, allPlanServices). It reads the query text and
 * the variables the app sends (GET ?query=&variables=&operationName=, or a JSON POST), builds each
 * root field from the seed data filtered by its arguments, and answers {"data":{...}} with just
 * the fields the query selects, under their aliases.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GraphQl {

    /** One selected field: its alias, name, arguments (variables resolved) and sub-selection. */
    static final class Field {
        String alias, name;
        Map<String, JsonElement> args = new LinkedHashMap<>();
        List<Field> selection = new ArrayList<>();
    }

    private final FarmerServer s;

    GraphQl(FarmerServer s) {
        this.s = s;
    }

    JsonObject answer(FarmerServer.Req req) {
        String query = req.query.get("query");
        String vars = req.query.get("variables");
        if (query == null && req.body.isJsonObject()) {
            JsonObject b = req.body.getAsJsonObject();
            query = FarmerServer.str(b, "query", null);
            if (b.has("variables") && b.get("variables").isJsonObject()) vars = b.get("variables").toString();
        }
        JsonObject out = new JsonObject();
        if (query == null) {
            out.add("errors", errors("no query text (persisted queries are not kept here)"));
            return out;
        }
        JsonObject variables = vars == null || vars.isEmpty() ? new JsonObject() : JsonParser.parseString(vars).getAsJsonObject();
        List<Field> root;
        try {
            root = new Parser(query, variables).document();
        } catch (RuntimeException e) {
            out.add("errors", errors("syntax: " + e.getMessage()));
            return out;
        }
        JsonObject data = new JsonObject();
        for (Field f : root) data.add(f.alias, project(resolve(f), f.selection));
        out.add("data", data);
        return out;
    }

    static JsonArray errors(String message) {
        JsonArray a = new JsonArray();
        a.add(FarmerServer.error(message));
        a.get(0).getAsJsonObject().addProperty("message", message);
        return a;
    }

    static JsonElement project(JsonElement v, List<Field> sel) {
        if (v == null || v.isJsonNull() || sel.isEmpty()) return v == null ? JsonNull.INSTANCE : v;
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(project(e, sel));
            return a;
        }
        if (!v.isJsonObject()) return v;
        JsonObject o = new JsonObject();
        // A field the record lacks comes out as null, and that includes __typename: this stub
        // answers it with null, where a GraphQL server returns the object's type name.
        for (Field f : sel) o.add(f.alias, project(v.getAsJsonObject().get(f.name), f.selection));
        return o;
    }

    // ---- resolvers ----

    JsonElement resolve(Field f) {
        switch (f.name) {
            case "allProducts":
            case "allProductsNearby": // with latLng, both keep the products some vendor serves there
                return connection(products(f), f);
            case "allProductBrands":
                return connection(nearbyOnly(f, "brands", "brand_id"), f);
            case "allProductCategories": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : nearbyOnly(f, "categories", "category_id")) out.add(category(c));
                return connection(out, f);
            }
            case "allProductCrops": {
                List<JsonObject> out = new ArrayList<>();
                double[] here = bool(f.args.get("nearby")) ? latLng(f) : null;
                for (JsonObject c : s.coll("crops")) {
                    if (here != null && !grownNear(FarmerServer.str(c, "id", ""), here)) continue;
                    JsonObject n = new JsonObject();
                    n.addProperty("id", FarmerServer.str(c, "id", ""));
                    JsonObject data = new JsonObject();
                    data.add("image", c.get("image"));
                    n.addProperty("data", data.toString());
                    JsonArray edges = new JsonArray();
                    for (String name : new String[]{FarmerServer.str(c, "crop_name", ""), FarmerServer.str(c, "hindi_name", "")}) {
                        JsonObject node = new JsonObject();
                        node.addProperty("name", name);
                        JsonObject edge = new JsonObject();
                        edge.add("node", node);
                        edges.add(edge);
                    }
                    JsonObject variants = new JsonObject();
                    variants.add("edges", edges);
                    n.add("languageVariant", variants);
                    out.add(n);
                }
                return connection(out, f);
            }
            case "allDcs": {
                boolean credit = bool(f.args.get("creditDcs"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : s.coll("centres")) {
                    if (credit && !bool(c.get("credit_dc"))) continue;
                    JsonObject n = new JsonObject();
                    n.addProperty("id", FarmerServer.str(c, "partner_id", ""));
                    n.add("name", c.get("name"));
                    n.add("fullAddress", c.get("full_address"));
                    n.add("coordinator", c.get("coordinator"));
                    JsonObject point = new JsonObject();
                    point.addProperty("type", "Point");
                    JsonArray xy = new JsonArray();
                    xy.add(c.get("longitude"));
                    xy.add(c.get("latitude"));
                    point.add("coordinates", xy);
                    n.add("location", point);
                    out.add(n);
                }
                return connection(out, f);
            }
            case "allPlanServices": {
                String code = string(f.args.get("code"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : s.coll("plan_services"))
                    if (code == null || code.equalsIgnoreCase(FarmerServer.str(p, "code", ""))) out.add(p);
                return connection(out, f);
            }
            // An unknown root field gives null data here, where a GraphQL server rejects a field
            // that is not in its schema with a validation error and no data for it.
            default:
                return JsonNull.INSTANCE;
        }
    }

    List<JsonObject> products(Field f) {
        List<String> brands = strings(f.args.get("brand_Id_In")), categories = strings(f.args.get("category_Id_In"));
        List<String> crops = strings(f.args.get("crop_Id_In")), external = strings(f.args.get("externalId_In"));
        String search = string(f.args.get("search"));
        String id = string(f.args.get("id"));
        double[] here = latLng(f);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.coll("products")) {
            if (id != null && !FarmerServer.str(p, "id", "").equals(id.replaceFirst("\\.0$", ""))) continue;
            if (!brands.isEmpty() && !brands.contains(FarmerServer.str(p, "brand_id", ""))) continue;
            if (!categories.isEmpty() && !categories.contains(FarmerServer.str(p, "category_id", ""))) continue;
            if (!crops.isEmpty() && !anyIn(p.getAsJsonArray("crop_ids"), crops)) continue;
            if (!external.isEmpty() && !anyIn(p.getAsJsonArray("external_ids"), external)) continue;
            if (search != null && !search.isEmpty()
                    && !(FarmerServer.str(p, "name", "") + " " + FarmerServer.str(p, "description", "")).toLowerCase(Locale.ROOT)
                    .contains(search.toLowerCase(Locale.ROOT))) continue;
            if (here != null && !servedAt(p, here)) continue;
            out.add(product(p));
        }
        return out;
    }

    /** Some product for the crop is sold near the place. */
    boolean grownNear(String cropId, double[] here) {
        for (JsonObject p : s.coll("products"))
            if (anyIn(p.getAsJsonArray("crop_ids"), List.of(cropId)) && servedAt(p, here)) return true;
        return false;
    }

    static boolean anyIn(JsonArray a, List<String> wanted) {
        if (a == null) return false;
        for (JsonElement e : a) if (wanted.contains(FarmerServer.plain(e))) return true;
        return false;
    }

    /** Records of the collection; with nearby=true only those some product sold near latLng uses. */
    List<JsonObject> nearbyOnly(Field f, String coll, String productField) {
        double[] here = latLng(f);
        if (!bool(f.args.get("nearby")) || here == null) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : s.coll(coll)) all.add(coll.equals("brands") ? brand(o) : o);
            return all;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.coll(coll)) {
            String id = FarmerServer.str(o, "id", "");
            for (JsonObject p : s.coll("products"))
                if (id.equals(FarmerServer.str(p, productField, "")) && servedAt(p, here)) {
                    out.add(coll.equals("brands") ? brand(o) : o);
                    break;
                }
        }
        return out;
    }

    /** A product is sold at a place when one of its vendors serves within its radius (km). */
    boolean servedAt(JsonObject p, double[] here) {
        for (JsonElement ve : p.getAsJsonArray("variants")) {
            JsonObject vendor = s.byId("vendors", FarmerServer.str(ve.getAsJsonObject(), "vendor_id", ""));
            if (vendor == null) continue;
            double km = Math.hypot((vendor.get("latitude").getAsDouble() - here[0]) * 111,
                    (vendor.get("longitude").getAsDouble() - here[1]) * 111 * Math.cos(Math.toRadians(here[0])));
            if (km <= vendor.get("serviceRadius").getAsDouble()) return true;
        }
        return false;
    }

    static double[] latLng(Field f) {
        String v = string(f.args.get("latLng"));
        if (v == null) return null;
        String[] p = v.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    JsonObject brand(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", FarmerServer.str(b, "id", ""));
        o.add("name", b.get("name"));
        o.add("imageUrl", b.get("image_url"));
        return o;
    }

    JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", FarmerServer.str(c, "id", ""));
        o.add("name", c.get("name"));
        o.add("imageUrl", c.get("image_url"));
        o.add("appDisplayName", c.get("app_display_name"));
        JsonObject parent = s.byId("categories", FarmerServer.str(c, "parent_id", ""));
        o.add("parent", parent == null ? JsonNull.INSTANCE : category(parent));
        return o;
    }

    JsonObject product(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", FarmerServer.str(p, "id", ""));
        o.add("name", p.get("name"));
        o.add("description", p.get("description"));
        o.add("imageUrl", p.get("image_url"));
        JsonObject b = s.byId("brands", FarmerServer.str(p, "brand_id", ""));
        o.add("brand", b == null ? JsonNull.INSTANCE : brand(b));
        JsonObject c = s.byId("categories", FarmerServer.str(p, "category_id", ""));
        o.add("category", c == null ? JsonNull.INSTANCE : category(c));
        JsonArray variants = new JsonArray();
        for (JsonElement ve : p.getAsJsonArray("variants")) {
            JsonObject v = ve.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.addProperty("id", FarmerServer.str(v, "id", ""));
            n.add("active", v.get("active"));
            JsonObject vendor = s.byId("vendors", FarmerServer.str(v, "vendor_id", ""));
            JsonObject inv = new JsonObject();
            inv.add("price", v.get("price"));
            inv.add("discount", v.get("discount"));
            JsonObject vn = new JsonObject();
            if (vendor != null) {
                vn.addProperty("id", FarmerServer.str(vendor, "id", ""));
                vn.add("companyName", vendor.get("company_name"));
                vn.add("ownerName", vendor.get("owner_name"));
                vn.add("companyAddress", vendor.get("company_address"));
            }
            inv.add("vendor", vn);
            n.add("inventorySet", edges(List.of(inv)));
            List<JsonObject> attrs = new ArrayList<>();
            for (JsonElement ae : v.getAsJsonArray("attributes")) {
                JsonObject a = ae.getAsJsonObject();
                JsonObject an = new JsonObject();
                an.add("name", a.get("value"));
                JsonObject attribute = new JsonObject();
                attribute.addProperty("id", FarmerServer.str(a, "attribute_id", ""));
                attribute.add("name", a.get("name"));
                an.add("attribute", attribute);
                attrs.add(an);
            }
            n.add("attributeValue", edges(attrs));
            JsonObject edge = new JsonObject();
            edge.add("node", n);
            variants.add(edge);
        }
        JsonObject pv = new JsonObject();
        pv.add("edges", variants);
        o.add("productVariants", pv);
        return o;
    }

    static JsonObject edges(List<JsonObject> nodes) {
        JsonArray a = new JsonArray();
        for (JsonObject n : nodes) {
            JsonObject e = new JsonObject();
            e.add("node", n);
            a.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("edges", a);
        return o;
    }

    /** A Relay-style page: first/offset pick the nodes, pageInfo tells where the page stands. */
    static JsonObject connection(List<JsonObject> all, Field f) {
        int offset = (int) number(f.args.get("offset"), 0);
        int first = (int) number(f.args.get("first"), all.size());
        int from = Math.min(Math.max(0, offset), all.size()), to = Math.min(all.size(), from + Math.max(0, first));
        JsonObject o = edges(all.subList(from, to));
        JsonObject info = new JsonObject();
        info.addProperty("startCursor", cursor(from));
        info.addProperty("endCursor", cursor(Math.max(from, to - 1)));
        info.addProperty("hasNextPage", to < all.size());
        info.addProperty("hasPreviousPage", from > 0);
        o.add("pageInfo", info);
        return o;
    }

    static String cursor(int i) {
        return Base64.getEncoder().encodeToString(("arrayconnection:" + i).getBytes(StandardCharsets.UTF_8));
    }

    static double number(JsonElement e, double dflt) {
        return e == null || e.isJsonNull() ? dflt : e.getAsDouble();
    }

    static boolean bool(JsonElement e) {
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : FarmerServer.plain(e);
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(FarmerServer.plain(x));
        return out;
    }

    // ---- a small parser for the query documents: selections, aliases, arguments ----

    static final class Parser {
        final String t;
        final JsonObject vars;
        int i;

        Parser(String text, JsonObject vars) {
            this.t = text;
            this.vars = vars;
        }

        List<Field> document() {
            skip();
            // Everything before the first '{' is skipped, so the operation name and the variable
            // definitions, with any default values, are never read, and only the first operation's
            // selection set is parsed; any text after it, such as fragment definitions, is not
            // read.
            if (t.startsWith("query", i) || t.startsWith("mutation", i)) {
                while (i < t.length() && t.charAt(i) != '{') i++;
            }
            return selection();
        }

        List<Field> selection() {
            expect('{');
            List<Field> out = new ArrayList<>();
            while (peek() != '}') {
                Field f = new Field();
                // Fragment spreads and inline fragments get no special handling: "...Name" is read
                // as a field with that name, because name() accepts dots, and "... on Type" fails
                // to parse. In GraphQL the fragment's fields would be merged into this selection.
                String n = name();
                if (peek() == ':') {
                    i++;
                    f.alias = n;
                    f.name = name();
                } else {
                    f.alias = f.name = n;
                }
                if (peek() == '(') {
                    i++;
                    while (peek() != ')') {
                        String a = name();
                        expect(':');
                        f.args.put(a, value());
                        if (peek() == ',') i++;
                    }
                    i++;
                }
                // Directives such as @include(if:) or @skip are not read here: '@' stops name(),
                // and the whole query is answered with a syntax error, where GraphQL would apply
                // the directive.
                if (peek() == '{') f.selection = selection();
                if (peek() == ',') i++;
                out.add(f);
            }
            i++;
            return out;
        }

        JsonElement value() {
            char c = peek();
            if (c == '$') {
                i++;
                // Because variable definitions are skipped, a variable the request does not send
                // becomes null here, where GraphQL would use the default value declared for it in
                // the operation.
                JsonElement v = vars.get(name());
                return v == null ? JsonNull.INSTANCE : v;
            }
            if (c == '"') {
                // The string ends at the next double quote, and its text is taken as is. GraphQL
                // also allows escapes such as \" and \n and block strings in triple quotes; none
                // of these is decoded here.
                int end = t.indexOf('"', i + 1);
                String v = t.substring(i + 1, end);
                i = end + 1;
                return new JsonPrimitive(v);
            }
            if (c == '[') {
                i++;
                JsonArray a = new JsonArray();
                while (peek() != ']') {
                    a.add(value());
                    if (peek() == ',') i++;
                }
                i++;
                return a;
            }
            String word = name();
            if (word.equals("true") || word.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(word));
            if (word.equals("null")) return JsonNull.INSTANCE;
            try {
                // Every numeric literal becomes a double, so an ID written as the literal 5
                // arrives as 5.0. GraphQL would coerce it to the string "5"; products() strips a
                // trailing ".0" from the id argument to match.
                return new JsonPrimitive(Double.parseDouble(word));
            } catch (NumberFormatException e) {
                return new JsonPrimitive(word);
            }
        }

        String name() {
            skip();
            int start = i;
            while (i < t.length() && (Character.isLetterOrDigit(t.charAt(i)) || t.charAt(i) == '_' || t.charAt(i) == '.' || t.charAt(i) == '-'))
                i++;
            if (start == i) throw new IllegalArgumentException("name expected at " + i);
            return t.substring(start, i);
        }

        char peek() {
            skip();
            if (i >= t.length()) throw new IllegalArgumentException("unexpected end");
            return t.charAt(i);
        }

        void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("'" + c + "' expected at " + i);
            i++;
        }

        void skip() {
            // Only whitespace and commas are skipped. GraphQL also ignores comments running from
            // '#' to the end of the line, and a query that contains one fails to parse here.
            while (i < t.length() && (Character.isWhitespace(t.charAt(i)) || t.charAt(i) == ',')) {
                i++;
            }
        }
    }
}
